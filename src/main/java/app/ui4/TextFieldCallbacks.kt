/*
 * Each kind fixes both the target type and the value type: kinds 2 and 3 both update a
 * TextFieldState, and unknown kinds fall through to the dropdown item handler.
 */
package app.ui4

import com.stripe.android.uicore.elements.TextFieldIcon

// Routes a single-argument callback to the target selected by kind
class TextFieldCallbacks(private val kind: Int, private val target: Any) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // The casts are unchecked against kind, so a mismatched target or value throws
        // ClassCastException.
        when (kind) {
            0 -> (target as ValueHolder).onValueChange(value as Boolean)
            1 -> (target as OtpController).onAutofillDigit(value as String)
            2, 3 -> (target as TextFieldState).onValueChange(value as String)
            else -> (target as DropdownIconController).onDropdownItemClicked(value as TextFieldIcon.Dropdown.Item)
        }
    }
}
