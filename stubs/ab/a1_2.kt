// Stand-in for Stripe's PaymentMethodCreateParams.Ideal under the minifier's name ab.a1_2: the iDEAL bank chosen.
package ab

class a1_2(val bank: String?)
