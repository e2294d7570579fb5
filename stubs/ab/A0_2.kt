// Stand-in for Stripe's PaymentMethod.BillingDetails under the minifier's name ab.A0_2 (a payment service: it only holds the values).
package ab

class A0_2(val address: Any?, val email: String?, val name: String?, val phone: String?, @Suppress("UNUSED_PARAMETER") defaults: Int)
