// Stand-in for Compose UI's Alignment in compiled form under the minifier's name T0.g_2: a(size, space, layoutDirection) places a packed size in a packed space and gives the packed offset.
package T0

import androidx.compose.ui.unit.LayoutDirection

fun interface g_2 {
    fun a(size: Long, space: Long, layoutDirection: LayoutDirection): Long
}
