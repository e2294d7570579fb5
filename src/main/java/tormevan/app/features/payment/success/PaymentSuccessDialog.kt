/*
 * Shows a payment success dialog whose message and close button are localized texts. Its
 * closeAction only stores true under a fixed key in the previous back stack entry's saved state,
 * storing nothing if there is no previous entry. resultHandler reuses closeAction, so both paths
 * report the same result.
 */
package tormevan.app.features.payment.success

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import dialogs.DialogContent
import localization.LocalizedStrings
import paymentsuccess.ContentDialog
import paymentsuccess.PaymentDialogArgs

class PaymentSuccessDialog : ContentDialog() {

    override val viewModel by viewModels<PaymentSuccessViewModel>()

    private val args by navArgs<PaymentDialogArgs>()

    // Hands the close result back to the previous screen.
    override val closeAction: (NavController.() -> Unit) = {
        previousBackStackEntry?.savedStateHandle?.set("KEY_PAYMENT_SUCCESS_ON_CLOSE", true)
    }
    override val resultHandler: (NavController.() -> Unit) = { closeAction() }

    override suspend fun buildContent(context: Context): DialogContent {
        // The message key appends ".payment.success" to baseKey, so "card" looks up
        // "card.payment.success".
        return DialogContent(
            LocalizedStrings.text(args.baseKey + ".payment.success"),
            closeButton = LocalizedStrings.text("close.button"),
            icon = "\uD83D\uDE0E"
        )
    }
}
