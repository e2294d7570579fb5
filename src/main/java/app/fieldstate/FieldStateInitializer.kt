/*
 * Creates the starting text state of an input field from the field's current value.
 */
package app.fieldstate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import tormevan.rider.data.payment.InputField

/** The first state of an input field's text ([kind] 2): the field's value as the account holds it. */
class FieldStateInitializer(private val kind: Int, private val field: InputField) : () -> MutableState<TextFieldValue> {
    /**
     * Each call builds a new state whose cursor is at the start, since TextFieldValue's default
     * selection is zero.
     */
    override fun invoke(): MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(field.value))
}
