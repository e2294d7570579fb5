/*
 * Hides the keyboard through its controller, when there is one, then runs the done step; the
 * action's scope argument is not read.
 */
package app.ui.keyboard

/**
 * A keyboard's "done" action in compiled form (kind 24): the keyboard is hidden and [onDone] runs.
 * Written from its caller (app.taxi.destination.DestinationStopField): the first commit lacks it.
 */
class KeyboardDoneAction(private val kind: Int, private val keyboardController: p1.S0_2?, private val onDone: () -> Unit) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        keyboardController?.hide()
        // Runs even when the controller is null, so finishing never depends on the keyboard being
        // present.
        onDone()
    }
}
