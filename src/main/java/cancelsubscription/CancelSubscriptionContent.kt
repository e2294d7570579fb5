/*
 * The route's content is a static field set to RouteContent.NONE, so nothing is rendered.
 */
package cancelsubscription

import root.RouteContent

/** The cancelSubscriptionRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object CancelSubscriptionContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
