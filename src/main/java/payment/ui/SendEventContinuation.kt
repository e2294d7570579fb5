package payment.ui

import app.payments.DismissPaymentFlow

/**
 * Dismisses the whole payment flow by sending a single event to the shared action flow.
 */
internal suspend fun PaymentMethodViewModel.sendEventContinuation() {
    actionHub.actions.send(
        DismissPaymentFlow,
    )
}

/** [sendEventContinuation] as the coroutine body that the compiled-form callers launch (the continuation is unused). */
class SendEventContinuation(
    private val viewModel: PaymentMethodViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : LaunchedStep() {
    override suspend fun run() = viewModel.sendEventContinuation()
}
