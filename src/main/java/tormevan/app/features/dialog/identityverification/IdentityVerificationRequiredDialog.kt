/*
 * Dialog that asks the user to complete identity document verification. createDialogParams
 * supplies the localized title, description and two button labels. The base class gets
 * bindingCallback through getBindingCallback; when it runs, it turns on dismiss-on-click and calls
 * runVerification with the view model as receiver. Touches outside the dialog never close it.
 */
package tormevan.app.features.dialog.identityverification

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import os.DialogParams
import ot.BaseDialogFragment
import ot.runVerification
import q5.DialogBinding
import tv.LocalizedStrings

class IdentityVerificationRequiredDialog : BaseDialogFragment() {

    companion object {
        const val REQUEST_CODE = 0
    }

    override val viewModel: IdentityVerificationRequiredViewModel by viewModels()

    /**
     * Stored once per fragment instance, so getBindingCallback always returns the same lambda. It
     * reads viewLifecycleOwner, so it may only run while the dialog's view exists.
     */
    private val bindingCallback: (DialogBinding) -> Unit = { dialogBinding ->
        setDismissOnClick(true)
        with(viewModel) {
            // Passes the view lifecycle scope, which cancels this work when the dialog's view is
            // destroyed.
            runVerification(
                viewLifecycleOwner.lifecycleScope,
                requireActivity(),
                BindingCallback(dialogBinding),
                DialogCallback(this@IdentityVerificationRequiredDialog)
            )
        }
    }

    override suspend fun createDialogParams(context: Context): DialogParams {
        return DialogParams(
            title = LocalizedStrings["alert.document.required.title"],
            description = LocalizedStrings["alert.document.required.description"],
            middleButtonText = LocalizedStrings["alert.document.required.confirm"],
            bottomButtonText = LocalizedStrings["close.button"],
            emoji = "\ud83d\udd16"
        )
    }

    override fun isDismissOnTouchOutside(): Boolean {
        return false
    }

    override fun getBindingCallback(): (DialogBinding) -> Unit {
        return bindingCallback
    }
}
