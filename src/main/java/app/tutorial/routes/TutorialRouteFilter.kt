/*
 * Chooses the animated transitions for the tutorial route by r: 0 slides in, 3 slides out, and 1
 * and 2 look at the other end of the transition. Moving between two tutorial routes uses no
 * animation. Moving to or from the web view route slides, and any other route yields null. The
 * companion holds one instance for each transition role.
 */
package app.tutorial.routes

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import app.navigation.typecast.slideIn
import app.navigation.typecast.slideOut
import app.support2.routeStartsWith

internal class TutorialRouteFilter(private val r: Int) :
    Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?> {
    override fun invoke(u: AnimatedContentTransitionScope<NavBackStackEntry>): Any? =
        when (r) {
            0 -> u.slideIn(direction = 2)
            1 -> {
                val destination = u.targetState.destination
                when {
                    // For example, leaving one tutorial entry for another returns
                    // ExitTransition.None, so the outgoing screen has no exit animation.
                    destination.routeStartsWith("tutorialRoute/{argumentPlaceholder}") -> ExitTransition.None
                    destination.routeStartsWith("webViewRoute/{argumentPlaceholder}") -> u.slideOut(direction = 4)
                    else -> null
                }
            }

            2 -> {
                val destination = u.initialState.destination
                when {
                    destination.routeStartsWith("tutorialRoute/{argumentPlaceholder}") -> EnterTransition.None
                    destination.routeStartsWith("webViewRoute/{argumentPlaceholder}") -> u.slideIn(direction = 5)
                    else -> null
                }
            }

            else -> u.slideOut(direction = 3)
        }

    companion object {
        val ENTER_TRANSITION = TutorialRouteFilter(0)
        val EXIT_TRANSITION = TutorialRouteFilter(1)
        val POP_ENTER_TRANSITION = TutorialRouteFilter(2)
        val POP_EXIT_TRANSITION = TutorialRouteFilter(3)
    }
}
