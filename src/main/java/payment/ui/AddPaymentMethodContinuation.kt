package payment.ui

import tormevan.rider.data.payment.AddPaymentMethod

/**
 * Submits only the amount of the chosen add option to the action hub.
 */
internal suspend fun PaymentMethodViewModel.addPaymentMethodContinuation(method: AddPaymentMethod) {
    actionHub.submitAction(method.amount)
}

/** [addPaymentMethodContinuation] as the coroutine body that the compiled-form callers launch (the continuation is unused). */
class AddPaymentMethodContinuation(
    private val viewModel: PaymentMethodViewModel,
    private val method: AddPaymentMethod,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : LaunchedStep() {
    override suspend fun run() = viewModel.addPaymentMethodContinuation(method)
}
