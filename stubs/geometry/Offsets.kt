// Stand-in for Compose's Offset.x / Offset.y getters under the facade geometry.Offsets.
package geometry

import androidx.compose.ui.geometry.Offset

object Offsets {
    @JvmStatic fun x(offset: Offset): Float = offset.x
    @JvmStatic fun y(offset: Offset): Float = offset.y
}
