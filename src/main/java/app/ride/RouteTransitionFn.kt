/*
 * Supplies navigation callbacks from one class switched by case index: cases 0 and 1 choose enter
 * and exit transitions, case 2 sets navigation options that pop to the root graph, and cases 3 and
 * 4 accept a Boolean and ignore it. The transition cases share one rule: unless the departing
 * entry's saved state holds slideHorizontallyKey as true, listed routes get no animation and all
 * other routes get null.
 */
package app.ride

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import app.support2.routeStartsWith

/**
 * Implements (Any) -> Any? so one class can serve lambdas of different signatures; caseIndex fixes
 * the expected argument type, and any other type throws ClassCastException at the cast.
 */
class RouteTransitionFn(val caseIndex: Int) : (Any) -> Any? {
    override fun invoke(p1: Any) = when (caseIndex) {
        0 -> {
            p1 as AnimatedContentTransitionScope<NavBackStackEntry>
            // get returns null when the key is absent, and null != true, so the route list applies
            // unless the departing entry explicitly stored true; with true, this case yields null.
            if ((p1.initialState.savedStateHandle.get<Boolean>("slideHorizontallyKey") != true)) {
                // Enter reads the target destination: for example, going to profileRoute with the
                // key unset yields EnterTransition.None, so the screen arrives without an enter
                // animation.
                val destination = p1.targetState.destination
                when {
                    // Every listed route returns the same value, so their order does not change
                    // the result; an unlisted route falls through to null.
                    destination.routeStartsWith("scanCodeRoute/{argumentPlaceholder}") -> EnterTransition.None
                    destination.routeStartsWith("sharePromoCodeRoute") -> EnterTransition.None
                    destination.routeStartsWith("selectFleetRoute/{argumentPlaceholder}") -> EnterTransition.None
                    destination.routeStartsWith("supportRoute/{argumentPlaceholder}") -> EnterTransition.None
                    destination.routeStartsWith("profileRoute") -> EnterTransition.None
                    destination.routeStartsWith("tutorialRoute/{argumentPlaceholder}") -> EnterTransition.None
                    destination.routeStartsWith("subscriptionsRoute/{argumentPlaceholder}") -> EnterTransition.None
                    destination.routeStartsWith("rideHistoryListRoute/{argumentPlaceholder}") -> EnterTransition.None
                    destination.routeStartsWith("walletRoute/{argumentPlaceholder}") -> EnterTransition.None
                    destination.routeStartsWith("startRideRoute/{argumentPlaceholder}") -> EnterTransition.None
                    destination.routeStartsWith("rateRideRoute/{argumentPlaceholder}") -> EnterTransition.None
                    destination.routeStartsWith("paymentMethodRoute/{argumentPlaceholder}") -> EnterTransition.None
                    destination.routeStartsWith("endRideRoute/{argumentPlaceholder}") -> EnterTransition.None
                    destination.routeStartsWith("loyaltyRoute") -> EnterTransition.None
                    destination.routeStartsWith("taxiDriverInfoRoute/{argumentPlaceholder}") -> EnterTransition.None
                    destination.routeStartsWith("taxiWhereToGoRoute/{argumentPlaceholder}") -> EnterTransition.None
                    destination.routeStartsWith("vehiclePricingV2Route/{argumentPlaceholder}") -> EnterTransition.None
                    destination.routeStartsWith("melnoTixRoute/{argumentPlaceholder}") -> EnterTransition.None
                    else -> null
                }
            } else null
        }

        // Mirrors case 0 for the departing screen, with the same flag check and route list, but it
        // matches the initial destination and returns ExitTransition.None.
        1 -> {
            p1 as AnimatedContentTransitionScope<NavBackStackEntry>
            if ((p1.initialState.savedStateHandle.get<Boolean>("slideHorizontallyKey") != true)) {
                // For example, leaving a destination that matches
                // walletRoute/{argumentPlaceholder} with the key unset gives ExitTransition.None,
                // whatever the target is.
                val destination = p1.initialState.destination
                when {
                    destination.routeStartsWith("scanCodeRoute/{argumentPlaceholder}") -> ExitTransition.None
                    destination.routeStartsWith("sharePromoCodeRoute") -> ExitTransition.None
                    destination.routeStartsWith("selectFleetRoute/{argumentPlaceholder}") -> ExitTransition.None
                    destination.routeStartsWith("supportRoute/{argumentPlaceholder}") -> ExitTransition.None
                    destination.routeStartsWith("profileRoute") -> ExitTransition.None
                    destination.routeStartsWith("tutorialRoute/{argumentPlaceholder}") -> ExitTransition.None
                    destination.routeStartsWith("subscriptionsRoute/{argumentPlaceholder}") -> ExitTransition.None
                    destination.routeStartsWith("rideHistoryListRoute/{argumentPlaceholder}") -> ExitTransition.None
                    destination.routeStartsWith("walletRoute/{argumentPlaceholder}") -> ExitTransition.None
                    destination.routeStartsWith("startRideRoute/{argumentPlaceholder}") -> ExitTransition.None
                    destination.routeStartsWith("rateRideRoute/{argumentPlaceholder}") -> ExitTransition.None
                    destination.routeStartsWith("paymentMethodRoute/{argumentPlaceholder}") -> ExitTransition.None
                    destination.routeStartsWith("endRideRoute/{argumentPlaceholder}") -> ExitTransition.None
                    destination.routeStartsWith("loyaltyRoute") -> ExitTransition.None
                    destination.routeStartsWith("taxiDriverInfoRoute/{argumentPlaceholder}") -> ExitTransition.None
                    destination.routeStartsWith("taxiWhereToGoRoute/{argumentPlaceholder}") -> ExitTransition.None
                    destination.routeStartsWith("vehiclePricingV2Route/{argumentPlaceholder}") -> ExitTransition.None
                    destination.routeStartsWith("melnoTixRoute/{argumentPlaceholder}") -> ExitTransition.None
                    else -> null
                }
            } else null
        }

        // popUpTo removes back stack entries above the rootGraph entry, which itself stays because
        // inclusive is not set, and launchSingleTop avoids stacking a second copy of the
        // destination on top.
        2 -> {
            p1 as NavOptionsBuilder
            p1.popUpTo("rootGraph")
            p1.launchSingleTop = true
            Unit
        }

        // Cases 3 and 4 only require the argument to be a Boolean and return Unit; any other type
        // throws ClassCastException.
        3 -> {
            p1 as Boolean
            Unit
        }

        else -> {
            p1 as Boolean
            Unit
        }
    }

    /**
     * Shared instances, one per case index from 0 to 4, so callers reuse them instead of
     * allocating new ones.
     */
    companion object {
        val enterTransition: (Any) -> Any? = RouteTransitionFn(0)
        val exitTransition: (Any) -> Any? = RouteTransitionFn(1)
        val rootGraphSetup: (Any) -> Any? = RouteTransitionFn(2)
        val ignoredBooleanFirst: (Any) -> Any? = RouteTransitionFn(3)
        val ignoredBooleanSecond: (Any) -> Any? = RouteTransitionFn(4)
    }
}
