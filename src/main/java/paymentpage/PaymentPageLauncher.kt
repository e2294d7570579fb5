/*
 * One-method contract for opening a payment page, where both the url and the callbackRoute may be
 * null.
 */
package paymentpage

/** Opens a payment provider's page for [url]; [callbackRoute] is where the app returns once paid. */
interface PaymentPageLauncher {
    fun open(url: String?, provider: String, callbackRoute: String?, externalBrowserFlow: Boolean)
}
