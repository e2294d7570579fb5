package payment.ui

import app.polling.PollKey

/**
 * Submits the poll key's id as an action on the payment channel.
 */
suspend fun PaymentMethodViewModel.pollCoroutine(pollKey: PollKey) {
    paymentChannel.submitAction(pollKey.id)
}
