// Stand-in for Compose UI geometry's Offset.isSpecified, under the name the compiled-form code calls it by.
package app.geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified

object OffsetChecks {
    @JvmStatic
    fun isSpecified(offset: Offset): Boolean = offset.isSpecified
}
