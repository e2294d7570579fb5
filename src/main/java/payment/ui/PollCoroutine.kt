package payment.ui

import paymentmethods.MethodResult as PollKey

/**
 * Submits the poll key's id as an action on the payment channel.
 */
suspend fun PaymentMethodViewModel.pollCoroutine(pollKey: PollKey) {
    paymentChannel.submitAction(pollKey.id)
}

/** [pollCoroutine] as the coroutine body that the compiled-form callers launch (the continuation is unused). */
class PollCoroutine(
    private val viewModel: PaymentMethodViewModel,
    private val pollKey: PollKey,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : LaunchedStep() {
    override suspend fun run() = viewModel.pollCoroutine(pollKey)
}
