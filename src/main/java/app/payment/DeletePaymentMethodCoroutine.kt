/*
 * Detaches one payment method from a customer through a single POST to
 * user/payment/methods/detach, returning the parsed response.
 */
package app.payment

import tormevan.rider.data.payment.DeletePaymentMethodBody

class DeletePaymentMethodCoroutine(
    private val repository: PaymentApi,
    private val paymentMethodId: String,
    private val customerId: String
) {

    suspend operator fun invoke() =
        repository.service.detachPaymentMethod(DeletePaymentMethodBody(paymentMethodId, customerId))
}
