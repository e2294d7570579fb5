package payment.ui

/**
 * Updates the amount on an existing payment through the repository.
 */
internal suspend fun PaymentMethodViewModel.updateAmountContinuation(paymentId: String, amount: Long) =
    paymentRepository.updateAmount(paymentId, amount)
