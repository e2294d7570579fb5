/*
 * Adapts a focus-change callback for a stop field: every focus event updates the shared focused
 * holder, and gaining focus also fires the callback.
 */
package app.ui.focus

import androidx.compose.ui.focus.FocusState

/**
 * A stop field's focus listener in compiled form (kind 2): keeps whether the field is focused
 * ([focused]) and tells [onFocused] when it takes the focus. Written from its caller
 * (app.taxi.destination.DestinationStopField): the first commit lacks it.
 */
class FocusStateListener(private val onFocused: () -> Unit, private val focused: H0.h0_2, private val kind: Int) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        focused.value = state.isFocused
        // Runs for each event that reports focus; losing focus only updates [focused].
        if (state.isFocused) onFocused()
    }
}
