// Stand-in for Stripe's PaymentMethod.Type under the minifier's name ab.L0_2: the bank methods the payment method screen pays with.
package ab

/**
 * This stub has only two values, unlike Stripe's PaymentMethod.Type, which lists many more, such
 * as Card.
 */
enum class L0_2(val code: String) {
    Bancontact("bancontact"),
    Ideal("ideal"),
}
