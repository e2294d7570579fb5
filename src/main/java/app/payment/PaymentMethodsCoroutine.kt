/*
 * Requests payment methods of one type, with an optional page size and a forced-refresh flag, via
 * POST user/payment/methods.
 */
package app.payment

import tormevan.rider.data.payment.PaymentMethodsBody

class PaymentMethodsCoroutine(
    private val repository: PaymentApi,
    private val methodType: String,
    private val pageSize: Long?,
    private val forceRefresh: Boolean
) {

    suspend operator fun invoke() =
        repository.service.getPaymentMethods(PaymentMethodsBody(methodType, pageSize, forceRefresh))
}
