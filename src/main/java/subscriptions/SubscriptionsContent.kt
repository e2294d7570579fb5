/*
 * Gives the route's content slot the shared empty value, RouteContent.NONE.
 */
package subscriptions

import root.RouteContent

/** The subscriptionsRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object SubscriptionsContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
