/*
 * Pops the back stack through s.navigator: an r of 0 pops up to the home route, and any other r
 * pops up to the ride history list route.
 */
package app.ridehistory.routes

import app.navigation2.PopBackStackUpTo

internal class RideHistoryNavigationRef(private val r: Int, private val s: KeyBuilder) : Function0<Unit> {
    override fun invoke() {
        when (r) {
            0 -> s.navigator.navigate(PopBackStackUpTo("homeRoute", false, null, false, 14))

            else -> s.navigator.navigate(PopBackStackUpTo("rideHistoryListRoute/{argumentPlaceholder}", true, null, false, 12))
        }
    }
}
