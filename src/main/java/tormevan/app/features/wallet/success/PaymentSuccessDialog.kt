/*
 * Confirmation dialog shown after a payment, with its message taken from navigation arguments and
 * a fixed emoji. Both the OK and result callbacks set KEY_PAYMENT_SUCCESS_ON_OK to true in the
 * previous back stack entry's saved state, so the screen underneath can react. Nothing is written
 * when there is no previous entry.
 */
package tormevan.app.features.wallet.success

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import dialog.DialogContent
import paymentdialog.PaymentSuccessBaseDialog
import paymentdialog.PaymentSuccessDialogArgs

class PaymentSuccessDialog : PaymentSuccessBaseDialog() {

    override val viewModel: PaymentSuccessViewModel by viewModels()

    private val args: PaymentSuccessDialogArgs by navArgs()

    // Tells the previous destination that the payment success was confirmed
    override val okCallback: (NavController) -> Unit = {
        it.previousBackStackEntry?.savedStateHandle?.set("KEY_PAYMENT_SUCCESS_ON_OK", true)
    }

    /**
     * Reuses okCallback so both exits report the same flag.
     */
    override val resultCallback: (NavController) -> Unit = {
        okCallback(it)
    }

    override suspend fun buildContent(context: Context): DialogContent {

        val emoji: String = "\uD83D\uDE0E"

        val text = args.text

        return DialogContent(
            text = text,
            emoji = emoji
        )
    }
}
