package payment.ui

/**
 * Deletes the method by id, tagged with the screen's source argument.
 */
internal suspend fun PaymentMethodViewModel.deletePaymentMethodContinuation(methodId: String) =
    paymentRepository.deletePaymentMethod(methodId, args.source)

/** [deletePaymentMethodContinuation] as a request step of the compiled-form callers (the continuation is unused). */
class DeletePaymentMethodContinuation(
    private val viewModel: PaymentMethodViewModel,
    private val methodId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.deletePaymentMethodContinuation(methodId)
}
