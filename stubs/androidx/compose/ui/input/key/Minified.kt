// Stand-in for Compose UI's key input under the minifier's short names.
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

object a_2 {
    /** A key code's Key value. */
    @JvmStatic fun a(code: Int): Long = code.toLong()
    /** onKeyEvent(modifier, focus handling, handler): no keys come here. */
    @JvmStatic fun e(modifier: Modifier, vararg args: Any?): Modifier = modifier
}
