/*
 * Exposes the route's content as a static Java field whose value is RouteContent.NONE.
 */
package paymenterror

import root.RouteContent

/** The paymentErrorRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object PaymentErrorContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
