package payment.ui

import tormevan.rider.data.payment.PaymentMethod

/**
 * Saves the method by id, tagged with the source this screen was opened from.
 */
internal suspend fun PaymentMethodViewModel.savePaymentMethodContinuation(method: PaymentMethod) =
    paymentRepository.savePaymentMethod(
        method.id,
        args.source,
    )

/** [savePaymentMethodContinuation] as a request step of the compiled-form callers (the continuation is unused). */
class SavePaymentMethodContinuation(
    private val viewModel: PaymentMethodViewModel,
    private val method: PaymentMethod,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.savePaymentMethodContinuation(method)
}
