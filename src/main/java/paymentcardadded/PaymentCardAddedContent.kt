/*
 * Exposes the route's content as a static field, set to RouteContent.NONE, for Java callers.
 */
package paymentcardadded

import root.RouteContent

/** The paymentCardAddedRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object PaymentCardAddedContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
