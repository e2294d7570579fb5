/*
 * Dispatches on r to produce nav options or animated transitions for the ride history route from
 * an untyped argument. Each case casts u to the type it expects, so passing the wrong kind of
 * object throws ClassCastException. The companion exposes ready instances for the single-top
 * option and the four transition roles. Exit and pop-enter slide only when the other end of the
 * transition is the details route, and otherwise return null.
 */
package app.ridehistory.routes

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder as LoginFlags
import app.navigation.typecast.slideIn
import app.navigation.typecast.slideOut
import app.support2.routeStartsWith

internal class RideHistoryRouteFilter(private val r: Int) : Function1<Any, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(u: Any): Any? =
        when (r) {
            0 -> {
                (u as Number).toInt()
                Unit
            }

            // Case 1 mutates the NavOptionsBuilder it is given and returns Unit, so it can serve
            // as a builder block.
            1 -> {
                (u as LoginFlags).launchSingleTop = true
                Unit
            }

            2 -> (u as AnimatedContentTransitionScope<NavBackStackEntry>).slideIn(direction = 2)
            3 -> {
                val destination = (u as AnimatedContentTransitionScope<NavBackStackEntry>).targetState.destination
                when {
                    destination.routeStartsWith("rideHistoryDetailsRoute/{argumentPlaceholder}") -> u.slideOut(direction = 4)
                    else -> null
                }
            }

            4 -> {
                val destination = (u as AnimatedContentTransitionScope<NavBackStackEntry>).initialState.destination
                when {
                    destination.routeStartsWith("rideHistoryDetailsRoute/{argumentPlaceholder}") -> u.slideIn(direction = 5)
                    else -> null
                }
            }

            else -> (u as AnimatedContentTransitionScope<NavBackStackEntry>).slideOut(direction = 3)
        }

    companion object {
        val SINGLE_TOP = RideHistoryRouteFilter(1)
        val ENTER_TRANSITION = RideHistoryRouteFilter(2)
        val EXIT_TRANSITION = RideHistoryRouteFilter(3)
        val POP_ENTER_TRANSITION = RideHistoryRouteFilter(4)
        val POP_EXIT_TRANSITION = RideHistoryRouteFilter(5)
    }


}
