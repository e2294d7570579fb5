/*
 * Holds the route's block as a static field; it ignores its argument and calls ReserveCancelAlert
 * on each render.
 */
package cancelreservation

import root.RouteContent

/** The cancelReservationRoute's content (written from the navigation graph): the cancel reservation dialog. */
object CancelReservationContent {
    @JvmField
    val content: Any = RouteContent { app.support2.ComposeScreensKt2.ReserveCancelAlert() }
}
