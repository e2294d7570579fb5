/*
 * Restart lambda that keeps the arguments of one androidx.compose.foundation.text.k_2.b call and
 * replays them in the same order with the Composer it receives.
 */
package app.webview2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Lambda

class TextRenderInvoker(
    private val text: String,
    private val style: Modifier?,
    private val textStyle: TextStyle?,
    private val onClick: Function1<*, *>?,
    private val maxLines: Int,
    private val singleLine: Boolean,
    private val minLines: Int,
    private val overflow: Int,
    private val shape: ColorProducer?,
    private val changed: Int,
    private val changed1: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // changedFlags is not used; bit 0 of changed is set, so 0 becomes 1, before H0.s_2.q,
        // while changed1 is passed through as stored.
        val i = changed or 1
        val q0 = H0.s_2.q(i)
        // Every field is passed positionally, so this order must match the callee's parameters.
        androidx.compose.foundation.text.k_2.b(
            text,
            style,
            textStyle,
            onClick,
            maxLines,
            singleLine,
            minLines,
            overflow,
            shape,
            composer,
            q0,
            changed1,
        )
    }
}
