/*
 * Restart lambda that stores the arguments of one androidx.compose.foundation.text.k_2.a call and
 * replays them with the Composer it receives.
 */
package app.webview2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Lambda

class RenderInvoker2(
    private val provider: AnnotatedString?,
    private val style: Modifier?,
    private val textStyle: TextStyle?,
    private val onClick: Function1<*, *>?,
    private val index: Int,
    private val enabled: Boolean,
    private val flags: Int,
    private val flagsMask: Int,
    private val map: Map<*, *>?,
    private val shape: ColorProducer?,
    private val changed: Int,
    private val changed1: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // changedFlags is not used; bit 0 of changed is set, so 4 becomes 5, before H0.s_2.q,
        // while changed1 is passed on unchanged.
        val i = changed or 1
        val q0 = H0.s_2.q(i)
        // Argument order must match the callee's parameter list, because every field is passed
        // positionally.
        androidx.compose.foundation.text.k_2.a(
            provider,
            style,
            textStyle,
            onClick,
            index,
            enabled,
            flags,
            flagsMask,
            map,
            shape,
            composer,
            q0,
            changed1,
        )
    }
}
