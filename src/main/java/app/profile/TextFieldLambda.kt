/*
 * Captures a text field's label, flags and change callback, and draws the profile text field with
 * them when invoked. The incoming flags are ignored, and changedFlags with bit 0 set is updated
 * instead.
 */
package app.profile

import runtime.ChangedFlags
import runtime.UiComposer
import ui.ProfileComposables

class TextFieldLambda(
    val label: String,
    val enabled: Boolean,
    val onChange: (String) -> Unit,
    val readOnly: Boolean,
    val isError: Boolean,
    val changedFlags: Int,
) : (Any, Int) -> Unit {
    override fun invoke(composer: Any, flags: Int) {
        val updatedFlags = ChangedFlags.update(changedFlags or 1)
        ProfileComposables.textField(
            label,
            enabled,
            onChange,
            readOnly,
            isError,
            composer as UiComposer,
            updatedFlags,
        )
    }
}
