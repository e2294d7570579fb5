/*
 * Exposes the route's content as a static field: a RouteContent whose lambda builds
 * PaymentMethodScreen.
 */
package paymentmethod

import root.RouteContent

/** The paymentMethodRoute's content (written from the navigation graph): the payment method screen. */
object PaymentMethodContent {
    @JvmField
    val content: Any = RouteContent { payment.ui.PaymentMethodScreen() }
}
