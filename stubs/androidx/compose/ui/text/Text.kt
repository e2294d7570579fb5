// Stand-in for Compose UI's text values (styles, annotated strings, layout results): plain values, nothing is laid out.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val background: Color = Color.Unspecified,
    val textDecoration: TextDecoration? = null,
    val textAlign: TextAlign? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified,
) {
    /**
     * Returns other whole when it is not null, while Compose merges field by field, taking other's
     * specified values over this one's.
     */
    fun merge(other: TextStyle?): TextStyle = other ?: this
    /** The platform style (the minifier's c): none is set here. */
    val c: PlatformTextStyle? get() = null
    companion object {
        val Default = TextStyle()

        /** TextStyle's constructor in compiled form (the minifier's v1.E_2.a): [base]'s style with [fontWeight]. */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic fun a(a0: Int, mask: Int, color: Long, fontSize: Long, l2: Long, lineHeight: Long, o1: Any?, base: TextStyle?, o2: Any?,
                         fontWeight: FontWeight?, o3: Any?, o4: Any?): TextStyle = (base ?: TextStyle()).copy(fontWeight = fontWeight)

        /** The minifier's names (v1.E_2): d is Default, b is copy(color, fontSize, fontWeight, fontFamily, letterSpacing, …) in compiled form, sizes packed (T6.Y4_2). */
        val d: TextStyle get() = Default
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic fun b(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, o1: Any?,
                         l1: Long, o2: Any?, o3: Any?, defaults: Int): TextStyle = style.copy(
            fontSize = if (defaults and 2 != 0) style.fontSize else T6.Y4_2.unit(fontSize),
            fontWeight = if (defaults and 4 != 0) style.fontWeight else fontWeight,
            fontFamily = if (defaults and 32 != 0) style.fontFamily else fontFamily,
            letterSpacing = if (defaults and 128 != 0) style.letterSpacing else T6.Y4_2.unit(letterSpacing))
    }
}

data class SpanStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontFamily: FontFamily? = null,
    val textDecoration: TextDecoration? = null,
)

class AnnotatedString(val text: String, val spanStyles: List<Any> = emptyList()) : CharSequence {
    override val length: Int get() = text.length
    /** [text] under its compiled-form name. */
    val a: String get() = text
    override fun get(index: Int): Char = text[index]
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = text.subSequence(startIndex, endIndex)
    override fun toString(): String = text
    /**
     * Only the text is compared, while Compose also compares spans and annotations.
     */
    override fun equals(other: Any?): Boolean = other is AnnotatedString && other.text == text
    override fun hashCode(): Int = text.hashCode()
    class Builder {
        private val sb = StringBuilder()
        fun append(text: String) { sb.append(text) }
        fun append(text: AnnotatedString) { sb.append(text.text) }
        // Styles and annotations are dropped and 0 is returned, while Compose records them and
        // returns their index.
        fun pushStyle(style: SpanStyle): Int = 0
        fun pop() {}
        fun pushStringAnnotation(tag: String, annotation: String): Int = 0
        fun toAnnotatedString(): AnnotatedString = AnnotatedString(sb.toString())
    }
}
inline fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString = AnnotatedString.Builder().apply(builder).toAnnotatedString()
/**
 * Runs block without the style, while Compose pushes it before and pops it after.
 */
inline fun <R : Any> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R = block()

data class TextRange(val start: Int, val end: Int) {
    val min: Int get() = Math.min(start, end)
    val max: Int get() = Math.max(start, end)
    val collapsed: Boolean get() = start == end
    companion object { val Zero = TextRange(0, 0) }
}
fun TextRange(index: Int): TextRange = TextRange(index, index)

class TextLayoutResult(val lineCount: Int = 1, val hasVisualOverflow: Boolean = false) {
    // Always false here, while Compose compares the laid-out size with the constraints.
    val didOverflowHeight: Boolean get() = false
    val didOverflowWidth: Boolean get() = false
    /** The character offset at a position: nothing is laid out here, so it is the start. */
    fun getOffsetForPosition(position: androidx.compose.ui.geometry.Offset): Int = 0
}

fun String.toLowerCase(locale: Locale): String = lowercase(locale.platformLocale)
fun String.toUpperCase(locale: Locale): String = uppercase(locale.platformLocale)

/** The platform's text style: its paragraph style (b). */
class PlatformTextStyle(@JvmField val b: PlatformParagraphStyle?)

/** The platform's paragraph style: its emoji support (b; 0 Default, 1 None, 2 All). */
class PlatformParagraphStyle(@JvmField val b: Int)
