/*
 * Routes a charge response. If no action is required, the payment flow completes with the response
 * status. Otherwise the client secret is sent to the navigator as RequiresAction, or
 * onChargeCompleted runs when the secret is null.
 */
package app.wallet

import app.payments.RequiresAction
import tormevan.rider.data.payment.StripeChargeResponse

class StripeChargeHandler(private val viewModel: WalletViewModel) : suspend (StripeChargeResponse) -> Unit {
    override suspend operator fun invoke(response: StripeChargeResponse) {
        if (!response.requiresAction) {
            WalletViewModel.completePaymentFlow(response.status, viewModel)
            return
        }
        val clientSecret = response.clientSecret
        if (clientSecret == null) {
            viewModel.onChargeCompleted()
            return
        }
        viewModel.navigator.actions.send(RequiresAction(clientSecret))
    }
}
