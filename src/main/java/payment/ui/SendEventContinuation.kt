package payment.ui

import app.payments.DismissPaymentFlow

/**
 * Dismisses the whole payment flow by sending a single event to the shared action flow.
 */
internal suspend fun PaymentMethodViewModel.sendEventContinuation() {
    actionHub.actionFlow.send(
        DismissPaymentFlow,
    )
}
