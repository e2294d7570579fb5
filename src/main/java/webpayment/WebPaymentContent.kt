/*
 * Gives the web payment route a static content entry, the payment content lambda.
 */
package webpayment

/** The webPaymentRoute's content (written from the navigation graph): the web payment screen. */
object WebPaymentContent {
    @JvmField
    val content: Any = app.webpayment.PaymentContentLambda
}
