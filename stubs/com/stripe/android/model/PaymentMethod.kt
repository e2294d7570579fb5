// Stand-in for Stripe's Android SDK models (a payment service): a payment method, the card details it is made from and a payment intent's next action.
package com.stripe.android.model

/** A payment method Stripe made from a card: its id and the card's brand and last four digits. */
class PaymentMethod(val id: String?, val card: Card? = null) {
    class Card(val brand: String, val last4: String) {
        /** The card networks the card can be charged on (a co-branded card has more than one). */
        var networks: Networks? = null
    }
    class Networks(val available: Set<String>)
}

/** The card details a payment method is created from. */
class CardParams(val number: String, val expMonth: Int, val expYear: Int, val cvc: String)

class PaymentMethodCreateParams private constructor(val card: CardParams) {
    companion object {
        @JvmStatic
        fun createCard(cardParams: CardParams) = PaymentMethodCreateParams(cardParams)
    }
}

/** A payment intent as the SDK retrieves it by its client secret: what it still needs ([nextActionData]). */
class PaymentIntent(val clientSecret: String, val status: String, val nextActionData: StripeIntent.NextActionData?)

interface StripeIntent {
    sealed class NextActionData {
        /** The bank's 3-D Secure page, which returns to [returnUrl] when the rider is done. */
        class RedirectToUrl(val url: String, val returnUrl: String?) : NextActionData()
    }
}
