// Stand-in for Compose's TextRange factory under the minifier's name (R9.f_2): f(start, end).
package R9

import androidx.compose.ui.text.TextRange

object f_2 {
    @JvmStatic
    fun f(start: Int, end: Int): TextRange = TextRange(start, end)

    /** An outside layout of a scoped content, a modifier and a change callback (composer, changed bits, defaults): draws nothing here. */
    @JvmStatic fun a(content: Function3<*, *, *, *>?, modifier: androidx.compose.ui.Modifier?, onChange: Function1<*, *>?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {}

    /** BasicTextField in compiled form (value, its change, modifier, flags, style, keyboard options and actions, cursor brush …): draws nothing here. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun c(value: Any?, onValueChange: Function1<*, *>?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, readOnly: Boolean,
                     textStyle: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
                     visualTransformation: Any?, onTextLayout: Any?, interactionSource: Any?, cursorBrush: Any?, decorationBox: Any?,
                     composer: androidx.compose.runtime.Composer?, changed: Int, changed1: Int, defaults: Int) {}
}
