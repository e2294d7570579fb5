package app.ui4

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import inputfocus.FocusHelpers

// Keyboard action: clears focus, moves it to the next field, or releases it, depending on [kind]
class FocusActionLambda(
    val target: FocusManager,
    val kind: Int,
) : Function1<KeyboardActionScope, Unit> {
    /**
     * Even kinds 0, 2 and 4 clear focus with force, and odd kinds 1 and 3 move to the next field.
     * Any other value is handed to FocusHelpers.release.
     */
    override fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            0 -> target.clearFocus(force = true)
            1 -> target.moveFocus(FocusDirection.Next)
            2 -> target.clearFocus(force = true)
            3 -> target.moveFocus(FocusDirection.Next)
            4 -> target.clearFocus(force = true)
            else -> FocusHelpers.release(target)
        }
    }
}
