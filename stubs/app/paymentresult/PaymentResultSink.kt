// Stand-in for Stripe's PaymentLauncher under the names the payment action collector names it (app.paymentresult): what
// the bank's confirmation is handed to; a plain stand-in, so nothing it is handed is paid.
package app.paymentresult

interface PaymentResultTarget

interface PaymentResultSink : PaymentResultTarget {
    /** handleNextActionForPaymentIntent(clientSecret): the bank's confirmation of that payment. */
    fun applyClientSecret(clientSecret: String)

    /** confirm(params): confirms a payment intent with these parameters. */
    fun applyParams(params: Any)
}
