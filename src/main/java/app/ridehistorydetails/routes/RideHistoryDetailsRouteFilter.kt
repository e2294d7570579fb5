/*
 * Navigating to this route while it is already on top reuses that entry instead of stacking a
 * second one.
 */
package app.ridehistorydetails.routes

import androidx.navigation.NavOptionsBuilder

/** The ride history details route's options (written from its caller, RideHistoryDetailsNavigation): one copy on top. */
object RideHistoryDetailsRouteFilter {
    val NAV_OPTIONS: NavOptionsBuilder.() -> Unit = { launchSingleTop = true }
}
