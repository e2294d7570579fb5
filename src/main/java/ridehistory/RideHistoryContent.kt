/*
 * Gives rideHistoryListRoute a RouteContent that draws RideHistoryScreen for any scope or entry.
 */
package ridehistory

import root.RouteContent

/** The rideHistoryListRoute's content (written from the navigation graph): the ride history screen. */
object RideHistoryContent {
    @JvmField
    val content: Any = RouteContent { app.support2.RideHistoryScreen() }
}
