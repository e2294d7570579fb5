// Stand-in for Compose UI's ColorKt facade as Java calls it: a colour made from its components, and its luminance, colours packed in longs; box gives the boxed Color.
package androidx.compose.ui.graphics

object ColorKt {
    /**
     * In this stub the colour space is ignored, so the components are always taken as sRGB.
     */
    @JvmStatic fun Color(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: Any?): Long =
        androidx.compose.ui.graphics.Color(red, green, blue, alpha, colorSpace).value.toLong()
    @JvmStatic fun luminance(color: Long): Float = Color(color.toULong()).luminance()
    /** A packed colour as a boxed Color (how Java holds one). */
    @JvmStatic @JvmName("box") fun box(color: Long): Color? = Color(color.toULong())
}
