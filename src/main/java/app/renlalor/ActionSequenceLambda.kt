/*
 * Keyboard action that moves focus to the requester after the given index. Both kind branches do
 * the same thing, and index + 1 must be within focusRequesters.
 */
package app.renlalor

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

class ActionSequenceLambda(
    private val index: Int,
    private val kind: Int,
    private val focusRequesters: List<FocusRequester>
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(p1: KeyboardActionScope) {
        when (kind) {
            0 ->
                focusRequesters[index + 1].requestFocus()

            else ->
                focusRequesters[index + 1].requestFocus()
        }
    }
}
