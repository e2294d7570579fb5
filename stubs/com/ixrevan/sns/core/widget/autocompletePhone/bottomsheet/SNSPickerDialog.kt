// Stand-in for the identity check SDK's picker dialog: only the callback type that app/picker's hooks take.
package com.ixrevan.sns.core.widget.autocompletePhone.bottomsheet

class SNSPickerDialog {
    /** Hears the item the rider picks. */
    interface PickerCallBack
}
