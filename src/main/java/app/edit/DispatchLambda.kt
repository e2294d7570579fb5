/*
 * Sets a row's accessibility semantics so a screen reader announces its label and its checked
 * state.
 */
package app.edit

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription

/** The checkbox row's semantics (kind 28): the row reads as its label and whether it is checked. */
class DispatchLambda(private val kind: Int, private val label: String, private val stateDescription: String) : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Both properties overwrite any values set before them on the same receiver.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = label
        receiver.stateDescription = stateDescription
    }
}
