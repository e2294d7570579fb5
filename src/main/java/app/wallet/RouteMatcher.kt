/*
 * Holds five navigation callbacks in one class, chosen by the integer kind of each companion
 * instance. Kind 0 sets launchSingleTop, kinds 1 and 3 give enter transitions, and kinds 2 and 4
 * give exit transitions. invoke casts its untyped argument to the type its kind expects, so a
 * mismatched argument throws ClassCastException. Kinds 1 and 4 always slide vertically, while
 * kinds 2 and 3 slide horizontally only when the other screen is one of three payment routes.
 */
package app.wallet

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import app.support2.isRoute

class RouteMatcher private constructor(private val kind: Int) {
    // Kind 3 only animates when coming back from one of the payment sub-screens
    fun enterTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? = when (kind) {
        1 -> scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up)
        else -> {
            // initialState is the screen being left, so this checks where navigation came from.
            // For example, returning from addPromoCodeRoute slides in toward End, and any other
            // origin gives null.
            val destination = scope.initialState.destination
            if (!isRoute(destination, "webPaymentRoute/{argumentPlaceholder}") &&
                !isRoute(destination, "addPromoCodeRoute") &&
                !isRoute(destination, "paymentMethodRoute/{argumentPlaceholder}")
            ) null else scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End)
        }
    }

    // Kind 2 only animates when going to one of the payment sub-screens
    fun exitTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? = when (kind) {
        2 -> {
            // targetState is the screen being opened, so heading to webPaymentRoute slides out
            // toward Start, and any other target gives null.
            val destination = scope.targetState.destination
            if (!isRoute(destination, "webPaymentRoute/{argumentPlaceholder}") &&
                !isRoute(destination, "addPromoCodeRoute") &&
                !isRoute(destination, "paymentMethodRoute/{argumentPlaceholder}")
            ) null else scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)
        }
        else -> scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down)
    }

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(o: Any): Any? = when (kind) {
        0 -> {
            (o as NavOptionsBuilder).launchSingleTop = true
            Unit
        }
        1 -> enterTransition(o as AnimatedContentTransitionScope<NavBackStackEntry>)
        2 -> exitTransition(o as AnimatedContentTransitionScope<NavBackStackEntry>)
        3 -> enterTransition(o as AnimatedContentTransitionScope<NavBackStackEntry>)
        else -> exitTransition(o as AnimatedContentTransitionScope<NavBackStackEntry>)
    }

    /**
     * The constructor is private, so these five instances, kinds 0 to 4, are the only ones.
     */
    companion object {
        val ENABLE_FLAG = RouteMatcher(0)
        val FIRST_ROUTE = RouteMatcher(1)
        val SECOND_ROUTE = RouteMatcher(2)
        val THIRD_ROUTE = RouteMatcher(3)
        val FOURTH_ROUTE = RouteMatcher(4)
    }
}
