// Stand-in for Compose widgets in compiled form under the facade common.Widgets: Text (R6.w4_2.o shows it), a loading
// indicator and an edge shadow (drawn by nothing here).
package common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object Widgets {
    @JvmStatic fun text(text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?, fontFamily: Any?,
                        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
                        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer?, changed: Int, changed1: Int, default: Int) =
        R6.w4_2.o(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
            overflow, softWrap, maxLines, onTextLayout, style, composer, changed, changed1, default)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun loadingIndicator(scope: Any?, composer: Composer, changed: Int) {}

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun edgeShadow(visible: Boolean, composer: Composer, changed: Int) {}
}
