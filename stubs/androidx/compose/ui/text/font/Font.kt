// Stand-in for Compose UI's fonts: values that name a font, nothing is loaded.
package androidx.compose.ui.text.font

/**
 * Any Int is accepted as a weight here, where Compose's FontWeight requires one from 1 to 1000 and
 * throws otherwise.
 */
class FontWeight(val weight: Int) : Comparable<FontWeight> {
    override fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)
    override fun equals(other: Any?): Boolean = other is FontWeight && other.weight == weight
    override fun hashCode(): Int = weight
    override fun toString(): String = "FontWeight(weight=$weight)"
    /** The minifier's names for the weight and compareTo. */
    val a: Int get() = weight
    fun a(other: FontWeight): Int = compareTo(other)
    companion object {
        val W100 = FontWeight(100); val W200 = FontWeight(200); val W300 = FontWeight(300)
        val W400 = FontWeight(400); val W500 = FontWeight(500); val W600 = FontWeight(600)
        val W700 = FontWeight(700); val W800 = FontWeight(800); val W900 = FontWeight(900)
        val Thin = W100; val ExtraLight = W200; val Light = W300; val Normal = W400; val Medium = W500
        val SemiBold = W600; val Bold = W700; val ExtraBold = W800; val Black = W900
        /** The minifier's names for Medium and Normal. */
        val d = W500; val e = W400
        /** The minifier's names (A1.D_2) for W100 to W900 and Thin to Black, in the companion's order. */
        @JvmField val b = W100; @JvmField val c = W200; @JvmField val f = W500; @JvmField val g = W600
        @JvmField val h = W700; @JvmField val i = W800; @JvmField val j = W900; @JvmField val k = W100
        @JvmField val l = W200; @JvmField val m = W300; @JvmField val n = W400; @JvmField val o = W500
        @JvmField val p = W600; @JvmField val q = W700; @JvmField val r = W800; @JvmField val s = W900
    }
}

@JvmInline value class FontStyle(val value: Int) { companion object { val Normal = FontStyle(0); val Italic = FontStyle(1) } }

/**
 * The four families here are bare instances told apart only by identity, not Compose's system and
 * generic families.
 */
open class FontFamily {
    companion object {
        val Default: FontFamily = FontFamily()
        val SansSerif: FontFamily = FontFamily()
        val Serif: FontFamily = FontFamily()
        val Monospace: FontFamily = FontFamily()
        /** The minifier's name (A1.s_2.a) for the default family. */
        val a: FontFamily get() = Default
    }
}
class FontListFontFamily(val fonts: List<Font>) : FontFamily()
class LoadedFontFamily(val typeface: Any?) : FontFamily()
fun FontFamily(vararg fonts: Font): FontFamily = FontListFontFamily(fonts.toList())
fun FontFamily(typeface: android.graphics.Typeface): FontFamily = LoadedFontFamily(typeface)

class Font(val resId: Int, val weight: FontWeight = FontWeight.Normal, val style: FontStyle = FontStyle.Normal)
