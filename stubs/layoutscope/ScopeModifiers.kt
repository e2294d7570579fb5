// Stand-in for Compose's ColumnScope.weight under the facade layoutscope.ScopeModifiers.
package layoutscope

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

object ScopeModifiers {
    @JvmStatic fun weight(scope: ColumnScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }
}
