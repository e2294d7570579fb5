// Stand-in for Stripe's Android SDK (a payment service): the error for card details it refuses.
package com.stripe.android.exception

class CardException(message: String, val code: String) : Exception(message)
