/*
 * A two-argument callable that draws a Material confirm button each time it is invoked.
 */
package controls

import androidx.compose.material.Button
import androidx.compose.material.Text

/**
 * A dialog's confirm button as compiled-form content (composer, changed): [label], pressed through
 * [onConfirm] while [enabled]. Written from its caller (app.plan.ui.ElementsComposable): the first
 * commit lacks it.
 */
class ConfirmButtonContent(private val onConfirm: Nd.a_2<*>?, private val enabled: Boolean, private val label: String?, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // A null onConfirm leaves the button pressable with no effect, and a null label shows
        // empty text.
        Button(onClick = { onConfirm?.invoke() }, enabled = enabled) { Text(label.orEmpty()) }
        return Unit
    }
}
