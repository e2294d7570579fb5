// Stand-in for Compose Material's Text and typography local under the names compiled-form content calls (app.flow7.TextElements,
// TypographyLocals): the text with its arguments as the composable takes them (colours packed in longs); the local's text style.
package app.flow7

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

object TextElements {
    /**
     * Only text, modifier, fontWeight and style are passed on; colour, sizes, alignment, overflow
     * and line limits are dropped, unlike Material's Text.
     */
    @JvmStatic
    fun text(text: String, modifier: Modifier, color: Long, fontSize: TextUnit, fontStyle: Any?, fontWeight: FontWeight?, fontFamily: Any?,
             letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: TextUnit, overflow: Int, softWrap: Boolean, maxLines: Int,
             minLines: Int, onTextLayout: Any?, style: TextStyle, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        Text(text, modifier, fontWeight = fontWeight, style = style)
}

class TypographyStyles(val textStyle: TextStyle)

object TypographyLocals {
    @JvmField val localTypography = staticCompositionLocalOf { TypographyStyles(TextStyle.Default) }
}
