/*
 * Inflates the subclass's layout and, once the view exists, calls the view model's onBind only
 * while its initialized flag is false, then sets the flag, so recreating the dialog's view does
 * not repeat that work.
 */
package ut

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import gt.NavigationHelper

/** Base of a dialog with a view model: shows [getLayoutResId] and runs the view model's one-time work once. */
abstract class BaseViewModelDialog : DialogFragment() {

    abstract fun getViewModel(): NavigationHelper

    abstract fun getLayoutResId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutResId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = getViewModel()
        // The flag lives on the model, so the check survives view recreation as long as
        // getViewModel returns the same instance.
        if (!model.initialized) {
            model.onBind()
            // The flag is set after onBind returns; if onBind throws, it stays false and the next
            // view creation tries again.
            model.initialized = true
        }
    }
}
