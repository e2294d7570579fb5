/*
 * Gives reservationRoute the shared RouteContent.NONE, which draws nothing.
 */
package reservation

import root.RouteContent

/** The reservationRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object ReservationContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
