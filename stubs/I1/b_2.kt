// Stand-in for Compose UI's Density under the minifier's name: the readable Density (androidx.compose.ui.unit) is one;
// T is Dp.toPx, b0 Dp.roundToPx, H Int.toDp.
package I1

interface b_2 {
    val density: Float
    val fontScale: Float
    fun T(dp: Float): Float = dp * density
    fun b0(dp: Float): Int = Math.round(dp * density)
    fun H(px: Int): Float = px / density
    /** A size in sp (the text size of [sp] scaled points). */
    fun n(sp: Float): androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit(sp)
}
