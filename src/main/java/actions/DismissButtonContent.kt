/*
 * Draws a text button showing the label, or an empty string when the label is null. Pressing it
 * invokes the dismiss callback if one is set.
 */
package actions

import androidx.compose.material.Text
import androidx.compose.material.TextButton

/**
 * A dialog's dismiss button as compiled-form content (composer, changed): [label], pressed through
 * [onDismiss]. Written from its caller (app.plan.ui.ElementsComposable): the first commit lacks it.
 */
class DismissButtonContent(private val kind: Int, private val onDismiss: Nd.a_2<*>?, private val label: String?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // A null onDismiss still draws the button, but pressing it does nothing.
        TextButton(onClick = { onDismiss?.invoke() }) { Text(label.orEmpty()) }
        // Unit is the result the two-argument function form hands back.
        return Unit
    }
}
