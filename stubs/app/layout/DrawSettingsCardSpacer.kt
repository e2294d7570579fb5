// Stand-in for Compose foundation's ColumnScopeInstance under the name app.layout.DrawSettingsCardSpacer.Instance.
package app.layout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

object DrawSettingsCardSpacer : ColumnScope by ColumnScopeInstance {
    @JvmField val Instance: DrawSettingsCardSpacer = this
}
