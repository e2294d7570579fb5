// Stand-in for Stripe's customer session (the card client): the payment service is stood in for, so a customer has no saved cards.
package app.core

/** CustomerSession.getInstance(). */
fun cardClient(): CardClient = CardClient

object CardClient {
    /** retrievePaymentMethods(types, listener): answers the saved cards, none here. */
    fun fetchSavedCards(types: List<Any?>, callback: oa.g_2) {
        // Answers at once, before this call returns; Stripe answers later, after a network
        // request.
        callback.a(emptyList<Any>())
    }
}
