// Stand-in for Compose's color functions (androidx.compose.ui.graphics.ColorKt) under their obfuscated name, merged with
// Compose text's TypefaceSpan (a span that sets a typeface), built from the typeface.
package y1

class m_2(@JvmField val typeface: android.graphics.Typeface) : android.text.style.MetricAffectingSpan() {
    override fun updateMeasureState(paint: android.text.TextPaint) { paint.typeface = typeface }
    override fun updateDrawState(paint: android.text.TextPaint) { paint.typeface = typeface }

    companion object {
        /** Color(argb: Int): packs the ARGB int into a Compose color value (sRGB, upper 32 bits). */
        @JvmStatic
        fun b(argb: Int): Long = (argb.toLong() shl 32)
    }
}
