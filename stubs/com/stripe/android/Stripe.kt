// Stand-in for Stripe's Android SDK (a payment service): makes a payment method from card details it checks, and tells what a payment intent still needs; it confirms no payment itself.
package com.stripe.android

import android.content.Context
import com.stripe.android.exception.CardException
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent
import java.util.Calendar
import java.util.concurrent.atomic.AtomicInteger

class Stripe(context: Context, val publishableKey: String) {

    /**
     * A card payment method (`pm_BRAND_LAST4_n`) for a card whose number passes the Luhn check, whose
     * expiry is not past and whose CVC has 3 or 4 digits; otherwise a [CardException] naming the field.
     */
    fun createPaymentMethodSynchronous(params: PaymentMethodCreateParams): PaymentMethod {
        // The card is checked on the device and no request is made. Stripe's own method sends the
        // card to its API and returns the id the API assigns. Here the id is built locally from
        // pm, the brand, the last four digits and a counter shared by every instance.
        val card = params.card
        val number = card.number.filter { it.isDigit() }
        if (number.length !in 12..19 || !luhn(number)) throw CardException("Your card number is incorrect.", "incorrect_number")
        val now = Calendar.getInstance()
        val year = if (card.expYear < 100) 2000 + card.expYear else card.expYear
        val thisYear = now.get(Calendar.YEAR)
        if (card.expMonth !in 1..12 || year < thisYear || (year == thisYear && card.expMonth < now.get(Calendar.MONTH) + 1)) {
            throw CardException("Your card's expiration date is incorrect.", "invalid_expiry")
        }
        if (card.cvc.length !in 3..4 || card.cvc.any { !it.isDigit() }) throw CardException("Your card's security code is incorrect.", "invalid_cvc")
        val brand = when {
            number.startsWith("4") -> "visa"
            number[0] == '5' || number.startsWith("2") -> "mastercard"
            number.startsWith("34") || number.startsWith("37") -> "amex"
            else -> "card"
        }
        val last4 = number.takeLast(4)
        return PaymentMethod("pm_${brand}_${last4}_${ids.incrementAndGet()}", PaymentMethod.Card(brand, last4))
    }

    /** The intent of [clientSecret] as still needing the rider's 3-D Secure check on the bank's page. */
    fun retrievePaymentIntentSynchronous(clientSecret: String): PaymentIntent =
        PaymentIntent(clientSecret, "requires_action", StripeIntent.NextActionData.RedirectToUrl("$AUTHENTICATION_URL$clientSecret", RETURN_URL))

    private fun luhn(number: String): Boolean =
        number.reversed().mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } }.sum() % 10 == 0

    companion object {
        private val ids = AtomicInteger()
        const val AUTHENTICATION_URL = "https://3ds.stripe.invalid/authenticate/"
        const val RETURN_URL = "stripesdk://payment_return_url"
    }
}
