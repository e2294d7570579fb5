/*
 * Wraps text in a two-argument function that draws it with Text, and hands that function to the
 * base class together with true and kind.
 */
package app.plan.ui

import androidx.compose.material.Text

/**
 * A dialog's text slot (kind 0 its message, 1 its title) as compiled-form content keeps it: a
 * composable lambda that shows [text]. Written from its caller (ElementsComposable): the first
 * commit lacks it.
 */
class LabelText(text: String?, kind: Int) : P0.b_2(Show(text), true, kind) {
    private class Show(private val text: String?) : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            // A null text draws nothing, and the function returns Unit either way.
            if (text != null) Text(text)
            return Unit
        }
    }
}
