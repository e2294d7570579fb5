package payment.ui

/**
 * Updates the amount on an existing payment through the repository.
 */
internal suspend fun PaymentMethodViewModel.updateAmountContinuation(paymentId: String, amount: Long) =
    paymentRepository.updateAmount(paymentId, amount)

/**
 * [updateAmountContinuation] as a request step of the compiled-form callers (the last argument is
 * the continuation, unused); the amount is the one to pay, which a payment always has.
 */
class UpdateAmountContinuation(
    private val viewModel: PaymentMethodViewModel,
    private val paymentId: String,
    private val amount: Long?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.updateAmountContinuation(paymentId, amount!!)
}
