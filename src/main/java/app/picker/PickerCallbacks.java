package app.picker;

import com.ixrevan.sns.core.widget.autocompletePhone.bottomsheet.SNSPickerDialog;

public abstract class PickerCallbacks {

    /**
     * All three methods have empty bodies, so attaching, resetting or detaching a callback has no
     * effect.
     */
    public static void attachPickerCallback(SNSPickerDialog.PickerCallBack pickerCallBack) {}

    public static void resetPickerCallback(SNSPickerDialog.PickerCallBack pickerCallBack) {}

    public static void detachPickerCallback(SNSPickerDialog.PickerCallBack pickerCallBack) {}
}
