/*
 * Draws the web payment screen from WebPaymentViewModel's state. It shows a back button, a text
 * line holding the payment link, and the title and button of at most one result dialog. The state
 * comes from the view model's state flow, so a change in the dialog flags recomposes the column.
 * Every press goes back to the view model through a PaymentEventReference carrying a number.
 */
package app.support2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.webpayment.PaymentEventReference
import app.webpayment.WebPaymentViewModel
import app.webpayment.WebPaymentViewState
import localization.LocalizedStrings

/**
 * The Compose version's web payment screen: the back arrow, the provider's page (printed as
 * `[page URL]`, as the web view of this version's payment page is) and the dialog of how the
 * payment ended, with its button. Bit 0 of [defaults] takes the view model of the content's owner.
 */
@Composable
fun WebPaymentScreen(viewModel: WebPaymentViewModel?, composer: Composer?, changed: Int, defaults: Int) {
    // For example, defaults = 1 ignores the viewModel argument. With bit 0 clear, a null viewModel
    // makes checkNotNull throw IllegalStateException.
    val model = if (defaults and 1 != 0) hiltViewModel<WebPaymentViewModel>() else checkNotNull(viewModel)
    // A state of any other type fails this cast with ClassCastException.
    val state = model.getState().stateFlow.collectAsState().value as WebPaymentViewState
    Column(Modifier) {
        Button(onClick = PaymentEventReference(0, model)) { Text("arrow") }
        Text("[page ${model.args.link}]")
        // The first true flag wins: success over error, error over expired. With no flag set, no
        // dialog is shown.
        when {
            state.isPaymentSuccessDialogVisible -> {
                Text(LocalizedStrings["payment.success.title"])
                Button(onClick = PaymentEventReference(3, model)) { Text(LocalizedStrings["payment.success.button"]) }
            }
            state.isPaymentErrorDialogVisible -> {
                Text(LocalizedStrings["payment.error.title"])
                // The error and expired buttons both use number 1, so they send the same event.
                Button(onClick = PaymentEventReference(1, model)) { Text(LocalizedStrings["payment.error.button"]) }
            }
            state.isPaymentExpiredDialogVisible -> {
                Text(LocalizedStrings["payment.expired.title"])
                Button(onClick = PaymentEventReference(1, model)) { Text(LocalizedStrings["payment.expired.button"]) }
            }
        }
    }
}
