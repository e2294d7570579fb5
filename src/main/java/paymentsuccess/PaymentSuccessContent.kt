/*
 * Exposes the route's content as a static field that holds RouteContent.NONE, for callers in Java.
 */
package paymentsuccess

import root.RouteContent

/** The paymentSuccessRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object PaymentSuccessContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
