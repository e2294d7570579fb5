/*
 * Exposes RouteContent.NONE as the end-ride route's content, through a static field.
 */
package endride

import root.RouteContent

/** The endRideRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object EndRideContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
