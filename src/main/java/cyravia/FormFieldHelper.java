/*
 * Static entry point taking a form callback, a form item and two flags; its body is empty, so a
 * call changes no state.
 */
package cyravia;

import com.ixrevan.sns.core.presentation.form.FormFieldCallback;
import com.ixrevan.sns.core.presentation.form.model.FormItem;

public abstract class FormFieldHelper {
    public static void notifyFieldChanged(FormFieldCallback formFieldCallback, FormItem formItem, boolean firstFlag, boolean secondFlag) {
    }
}
