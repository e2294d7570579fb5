/*
 * Shows a payment error dialog built from the navigation argument's base key, a localized close
 * button and a fixed icon. Closing pops the back stack once, and resultHandler just runs
 * closeAction, so both paths leave the dialog the same way.
 */
package tormevan.app.features.payment.error

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import dialogs.DialogContent
import localization.LocalizedStrings
import paymenterror.ContentDialog
import paymenterror.PaymentDialogArgs

class PaymentErrorDialog : ContentDialog() {

    override val viewModel by viewModels<PaymentErrorViewModel>()

    private val args by navArgs<PaymentDialogArgs>()

    override val closeAction: (NavController.() -> Unit) = { popBackStack() }
    override val resultHandler: (NavController.() -> Unit) = { closeAction() }

    override suspend fun buildContent(context: Context): DialogContent {
        return DialogContent(
            args.baseKey,
            closeButton = LocalizedStrings.text("close.button"),
            icon = "⚠\uFE0F"
        )
    }
}
