// Stand-in for Compose UI's Offset.isSpecified under the code's name.
package app.geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified

object OffsetChecks {
    fun isSpecified(offset: Offset): Boolean = offset.isSpecified
}
