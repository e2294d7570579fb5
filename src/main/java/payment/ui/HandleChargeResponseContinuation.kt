package payment.ui

import app.payments.RequiresAction
import tormevan.rider.data.payment.StripeChargeResponse

/**
 * A failed charge ends the flow at once with the response message.
 */
internal suspend fun PaymentMethodViewModel.handleChargeResponseContinuation(response: StripeChargeResponse) {
    if (!response.success) {
        onPaymentCompleted(response.message)
        return
    }

    // A client secret means further customer action is needed; without one, the add state is
    // reset.
    val clientSecret = response.clientSecret
    if (clientSecret != null) {
        actionHub.actionFlow.send(RequiresAction(clientSecret))
    } else {
        resetAddPaymentState()
    }
}
