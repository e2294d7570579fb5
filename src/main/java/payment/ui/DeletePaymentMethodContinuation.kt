package payment.ui

/**
 * Deletes the method by id, tagged with the screen's source argument.
 */
internal suspend fun PaymentMethodViewModel.deletePaymentMethodContinuation(methodId: String) =
    paymentRepository.deletePaymentMethod(methodId, args.source)
