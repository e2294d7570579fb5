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
