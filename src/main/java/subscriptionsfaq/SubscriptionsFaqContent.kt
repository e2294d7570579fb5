/*
 * Gives the route's content slot the shared empty value, RouteContent.NONE.
 */
package subscriptionsfaq

import root.RouteContent

/** The subscriptionsFaqRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object SubscriptionsFaqContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
