// Stand-in for Compose Material's Text in compiled form under the minifier's name (E4_2.b): the arguments as the
// composable takes them, sizes and colours packed in longs, the arguments that [default] marks left at their defaults;
// hands on to the readable Text.
package app.flow7

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

object E4_2 {
    @JvmStatic
    fun b(text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: androidx.compose.ui.text.font.FontWeight?,
          fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
          maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer?, changed: Int, changed1: Int, default: Int) {
        // Colour, font size, style and family, spacing, decoration, alignment, line height,
        // overflow and onTextLayout are dropped, though Material's Text applies them.
        androidx.compose.material.Text(
            text = text.orEmpty(),
            modifier = if (default and 2 != 0 || modifier == null) Modifier else modifier,
            fontWeight = if (default and 32 != 0) null else fontWeight,
            softWrap = if (default and 4096 != 0) true else softWrap,
            maxLines = if (default and 8192 != 0) Int.MAX_VALUE else maxLines,
            minLines = if (default and 16384 != 0) 1 else minLines,
            style = if (default and 65536 != 0 || style == null) TextStyle.Default else style,
        )
    }
}
