package app.payment2

class BancontactPaymentContinuation(
    val service: PaymentViewModel,
    val amount: Long,
) {
    /**
     * Creates a Bancontact payment intent for the given amount and returns the API response as is.
     */
    suspend fun pay(): Any? {
        val api = service.paymentApi
        val response = api.createPaymentIntent(amount, "BANCONTACT")
        return response
    }
}
