// Stand-in for Compose's color functions (androidx.compose.ui.graphics.ColorKt) under their obfuscated name.
package y1

object m_2 {
    /** Color(argb: Int): packs the ARGB int into a Compose color value (sRGB, upper 32 bits). */
    @JvmStatic
    fun b(argb: Int): Long = (argb.toLong() shl 32)
}
