package app.payment2

class IdealPaymentContinuation(
    val service: PaymentViewModel,
    val amount: Long,
) {
    /**
     * Creates an iDEAL payment intent for the given amount and returns the API response as is.
     */
    suspend fun pay(): Any? {
        val api = service.paymentApi
        val response = api.createPaymentIntent(amount, "IDEAL")
        return response
    }
}
