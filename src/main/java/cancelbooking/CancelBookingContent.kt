/*
 * Holds RouteContent.NONE as a static field, so the route has no drawing block.
 */
package cancelbooking

import root.RouteContent

/** The cancelBookingRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object CancelBookingContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
