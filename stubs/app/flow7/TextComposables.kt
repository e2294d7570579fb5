// Stand-in for Compose Material 3's Text in compiled form under the name app.flow7.TextComposables: it shows the text.
package app.flow7

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

object TextComposables {
    /**
     * Only text and modifier reach Text; colour, sizes, fonts, alignment, overflow, line limits
     * and style are dropped, though Material 3's Text applies them.
     */
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
                        textDecoration: Any?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
                        onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        androidx.compose.material.Text(text, modifier ?: Modifier)

    /** The same with the style given as a theme's typography entry (app.typography.TextColors) and the alignment untyped, as Java code (app.support2.UiComponentsKt) calls it. */
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
                        textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
                        onTextLayout: Any?, style: app.typography.TextColors?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign as TextAlign?, lineHeight, overflow, softWrap,
            maxLines, minLines, onTextLayout, style?.style, composer, changed, changed1, defaults)
}
