/*
 * Static helpers for setting a form item's list or value and a field's errors through a host view
 * model; each method body is empty, so calls leave all state unchanged.
 */
package cyravia;

import android.content.Context;

import com.ixrevan.sns.core.presentation.form.FieldId;
import com.ixrevan.sns.core.presentation.form.HostViewModel;
import com.ixrevan.sns.core.presentation.form.model.FormItem;

import java.util.List;

public abstract class FormItemUpdater {
    public static void setItemList(HostViewModel hostViewModel, FormItem formItem, List list) {
    }

    public static void setItemValue(HostViewModel hostViewModel, FormItem formItem, String value) {
    }

    public static void updateFieldErrors(HostViewModel hostViewModel, Context context, FieldId fieldId, List list) {
    }
}
