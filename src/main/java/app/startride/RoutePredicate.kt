/*
 * Bundles several navigation callbacks in one class, choosing by kind which one the
 * single-argument invoke runs. Kind 0 turns on single-top launching on a NavOptionsBuilder, kinds
 * 1 and 3 produce enter transitions, and kinds 2 and 4 produce exit transitions. Any other kind
 * does nothing and returns Unit. The argument is cast to the type the chosen kind needs, so it
 * must be the object that kind expects or a ClassCastException follows.
 */
package app.startride

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import app.common.UiExtensions
import app.support2.hasRoute

/**
 * Navigation callbacks selected by [kind]: a navigation options setter, and enter and
 * exit transitions that are skipped next to the support, wallet and payment method routes.
 */
class RoutePredicate private constructor(private val kind: Int) : (Any?) -> Any? {
    /**
     * Kind 1 uses the shared enter transition. Every other kind, including 3, checks where
     * navigation came from: from a support, wallet or payment method route the screen enters with
     * no animation, and otherwise null leaves the choice to the caller.
     */
    operator fun invoke(controller: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? = when (kind) {
        1 -> UiExtensions.enterTransition(controller, 2)
        else -> {
            val route = controller.initialState.destination
            when {
                hasRoute(
                    route,
                    "supportRoute/{argumentPlaceholder}",
                ) -> {
                    EnterTransition.None
                }

                hasRoute(
                    route,
                    "walletRoute/{argumentPlaceholder}",
                ) -> {
                    EnterTransition.None
                }

                hasRoute(
                    route,
                    "paymentMethodRoute/{argumentPlaceholder}",
                ) -> {
                    EnterTransition.None
                }

                else -> null
            }
        }
    }

    /**
     * Mirrors invoke on the target route. For kind 2, heading toward walletRoute gives
     * ExitTransition.None and heading toward an unlisted route gives null. Every other kind,
     * including 4, uses the shared exit transition.
     */
    fun invokeAfter(controller: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? = when (kind) {
        2 -> {
            val route = controller.targetState.destination
            when {
                hasRoute(
                    route,
                    "supportRoute/{argumentPlaceholder}",
                ) -> {
                    ExitTransition.None
                }

                hasRoute(
                    route,
                    "walletRoute/{argumentPlaceholder}",
                ) -> {
                    ExitTransition.None
                }

                hasRoute(
                    route,
                    "paymentMethodRoute/{argumentPlaceholder}",
                ) -> {
                    ExitTransition.None
                }

                else -> null
            }
        }

        else -> UiExtensions.exitTransition(controller, 3)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            (o as NavOptionsBuilder).launchSingleTop = true
            Unit
        }

        1 -> invoke(o as AnimatedContentTransitionScope<NavBackStackEntry>)
        2 -> invokeAfter(o as AnimatedContentTransitionScope<NavBackStackEntry>)
        3 -> invoke(o as AnimatedContentTransitionScope<NavBackStackEntry>)
        4 -> invokeAfter(o as AnimatedContentTransitionScope<NavBackStackEntry>)
        else -> Unit
    }

    companion object {
        val guardSupportRoute = RoutePredicate(0)

        val resolveRouteEntry = RoutePredicate(1)

        val guardPaymentRoute = RoutePredicate(2)

        val resolveArgs = RoutePredicate(3)

        val resolvePaymentRoute = RoutePredicate(4)

        val resolveSetup = RoutePredicate(5)
    }
}
