/*
 * Defines the wallet success dialog's base on MessageDialog and the argument class that carries
 * its text. Subclasses supply the view model and callbacks, and the two overrides pass viewModel
 * and resultCallback on to MessageDialog.
 */
package paymentdialog

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavController
import gt.NavigationHelper
import st.MessageDialog

/** Base of the wallet's success dialog (st.MessageDialog): its button runs [resultCallback], then it closes. */
abstract class PaymentSuccessBaseDialog : MessageDialog() {
    abstract val viewModel: NavigationHelper

    abstract val okCallback: (NavController) -> Unit

    abstract val resultCallback: (NavController) -> Unit

    override fun dialogViewModel(): NavigationHelper = viewModel

    override fun resultHandler(): (NavController) -> Unit = resultCallback
}

/** The wallet's success dialog's argument: the message it shows. */
data class PaymentSuccessDialogArgs(val text: String) : NavArgs {
    fun toBundle() = Bundle().apply { putString("text", text) }

    companion object {
        /**
         * Throws IllegalArgumentException ("text not set") when "text" is absent or null; toBundle
         * writes the same key, so the two round-trip.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = PaymentSuccessDialogArgs(requireNotNull(bundle.getString("text")) { "text not set" })
    }
}
