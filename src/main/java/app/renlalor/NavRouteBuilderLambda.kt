/*
 * One navigation lambda whose kind selects its role. Kinds 0 and 2 build enter transitions, 1 and
 * 3 build exit transitions, 5 configures a popUpTo builder, and any other kind configures a
 * NavOptionsBuilder. Transition kinds return their transition or null, while builder kinds change
 * the argument and return Unit.
 */
package app.renlalor

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.navigation.typecast.withMode as screenEnterTransition
import app.navigation.typecast.withModeAlt as screenExitTransition
import app.support2.matchesRoute

class NavRouteBuilderLambda(
    private val kind: Int
) : Function1<Any?, Any?> {

    // Enter transitions for kinds 0 and 2
    private fun enter(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? =
        when (kind) {
            0 -> screenEnterTransition(scope, 4)
            else -> if (scope.initialState.destination.matchesRoute("paymentMethodRoute/{argumentPlaceholder}"))
                screenEnterTransition(scope, 5)
            else null
        }

    // Exit transitions for kinds 1 and 3
    private fun exit(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? =
        when (kind) {
            // Kind 1 animates only when leaving toward the payment method route.
            1 -> if (scope.targetState.destination.matchesRoute("paymentMethodRoute/{argumentPlaceholder}"))
                screenExitTransition(scope, 4)
            else null
            else -> screenExitTransition(scope, 5)
        }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // The argument must match the type the kind expects, or the cast throws
            // ClassCastException.
            0, 2 -> return enter(p1 as AnimatedContentTransitionScope<NavBackStackEntry>)
            1, 3 -> return exit(p1 as AnimatedContentTransitionScope<NavBackStackEntry>)
            5 -> (p1 as PopUpToBuilder).inclusive = true
            else -> {
                val builder = p1 as NavOptionsBuilder
                when (kind) {
                    4 -> builder.launchSingleTop = true
                    else -> {
                        // Any kind outside 0 to 5 also pops back to the renlaLor route
                        // inclusively, which removes that route from the back stack.
                        builder.launchSingleTop = true
                        builder.popUpTo("renlaLorRoute/{argumentPlaceholder}") { inclusive = true }
                    }
                }
            }
        }
        return Unit
    }
}
