/*
 * Gives rideHistoryDetailsRoute the shared RouteContent.NONE, so the route draws nothing for any
 * scope or entry.
 */
package ridehistorydetails

import root.RouteContent

/** The rideHistoryDetailsRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object RideHistoryDetailsContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
