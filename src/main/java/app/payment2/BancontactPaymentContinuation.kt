package app.payment2

class BancontactPaymentContinuation(
    val service: PaymentViewModel,
    val amount: Long,
) : suspend () -> Any? {
    /** The compiled form's constructor: its last argument is the continuation, unused. */
    constructor(service: PaymentViewModel, amount: Long, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(service, amount)

    override suspend fun invoke(): Any? = pay()
    /**
     * Creates a Bancontact payment intent for the given amount and returns the API response as is.
     */
    suspend fun pay(): Any? {
        val api = service.paymentApi
        val response = api.createPaymentIntent(amount, "BANCONTACT")
        return response
    }
}
