/*
 * Gives the input fields one call that clears the focus manager's current focus.
 */
package inputfocus

import androidx.compose.ui.focus.FocusManager

/** Keyboard focus helpers of the input fields. */
object FocusHelpers {
    /** Lets go of the focus, closing the keyboard. */
    fun release(focusManager: FocusManager) {
        focusManager.clearFocus()
    }
}
