/*
 * Turns each text change of an input field into a state update plus a keyed callback, refusing any
 * change that would exceed the field's length limit.
 */
package app.textinput

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import tormevan.rider.data.payment.InputField

/**
 * An input field's text changed: the change goes to [onFieldChange] by the field's key, and the
 * field shows it while the change is taken (no longer than the field allows).
 */
class FieldValueChangeLambda(
    private val field: InputField,
    private val onFieldChange: (String, String) -> Unit,
    private val state: MutableState<TextFieldValue>,
    private val mask: Int,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        // A null maxLength means no limit. With maxLength 4, a five-character value is dropped
        // whole: the field keeps its old text and onFieldChange is not called, so an overlong
        // paste is rejected rather than cut.
        if (field.maxLength?.let { value.text.length > it } == true) return
        state.value = value
        onFieldChange(field.key, value.text)
    }
}
