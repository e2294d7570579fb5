package payment.ui

import app.payments.RequiresAction
import app.wallet.clientSecret
import tormevan.rider.data.payment.StripeChargeResponse

/**
 * A charge that needs no confirmation ends the flow at once with the response message.
 */
internal suspend fun PaymentMethodViewModel.handleChargeResponseContinuation(response: StripeChargeResponse) {
    if (!response.requiresAction) {
        onPaymentCompleted(response.message)
        return
    }

    // A client secret means further customer action is needed; without one, the add state is
    // reset.
    val clientSecret = response.clientSecret
    if (clientSecret != null) {
        actionHub.actions.send(RequiresAction(clientSecret))
    } else {
        resetAddPaymentState()
    }
}

/** [handleChargeResponseContinuation] as a request's success step of the compiled-form callers (the continuation is unused). */
class HandleChargeResponseContinuation(
    private val viewModel: PaymentMethodViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (StripeChargeResponse) -> Unit {
    override suspend fun invoke(response: StripeChargeResponse) = viewModel.handleChargeResponseContinuation(response)
}
