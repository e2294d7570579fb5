/*
 * Gives the payment result dialogs a common MessageDialog base plus their navigation argument.
 * Subclasses supply the view model and actions, and the base hands them to MessageDialog through
 * dialogViewModel() and resultHandler(). PaymentDialogArgs carries baseKey through a Bundle under
 * "baseKey".
 */
package paymentsuccess

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavController
import gt.NavigationHelper
import st.MessageDialog

/**
 * Base of the payment result dialogs (st.MessageDialog): its button runs [resultHandler] on the nav
 * controller, then the dialog closes.
 */
abstract class ContentDialog : MessageDialog() {
    abstract val viewModel: NavigationHelper

    /** What closing the dialog does. */
    abstract val closeAction: NavController.() -> Unit

    /** What the dialog's button does. */
    abstract val resultHandler: NavController.() -> Unit

    override fun dialogViewModel(): NavigationHelper = viewModel

    /**
     * Adapts the receiver-style property to the plain function type MessageDialog expects,
     * invoking it with the controller as receiver; a property and a function may share a name.
     */
    override fun resultHandler(): (NavController) -> Unit = { resultHandler.invoke(it) }
}

/** The payment dialogs' argument: the key their message is built from ([baseKey]). */
data class PaymentDialogArgs(val baseKey: String) : NavArgs {
    fun toBundle() = Bundle().apply { putString("baseKey", baseKey) }

    companion object {
        /**
         * Throws IllegalArgumentException ("baseKey not set") when the key is absent or null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = PaymentDialogArgs(requireNotNull(bundle.getString("baseKey")) { "baseKey not set" })
    }
}
