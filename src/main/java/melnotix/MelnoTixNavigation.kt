/*
 * One function object per kind serves as a navigation configuration block. Kinds 0 and 6 set
 * options on a NavOptionsBuilder, kinds 1 to 4 yield enter or exit transitions, and kind 5 marks a
 * popUpTo as inclusive. The companion holds one shared instance per kind. invoke casts its
 * argument to the type that its kind expects.
 */
package melnotix

import androidx.compose.animation.AnimatedContentTransitionScope as AnimatedTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry as NavEntry
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.navigation.typecast.withMode as defaultEnterTransition
import app.navigation.typecast.withModeAlt as defaultExitTransition

class MelnoTixNavigation(private val kind: Int) : (Any?) -> Any? {

    private fun enterTransition(scope: AnimatedTransitionScope<NavEntry>): EnterTransition? {
        // Kind 1 uses defaultEnterTransition. Kind 3 returns EnterTransition.None when arriving
        // from the photo route, and null from any other route.
        return when (kind) {
            1 -> defaultEnterTransition(scope, 2)
            // No enter animation when coming back from the photo screen
            else -> if (scope.initialState.destination.route == "melnoTixPhotoRoute/{argumentPlaceholder}") EnterTransition.None else null
        }
    }

    private fun exitTransition(scope: AnimatedTransitionScope<NavEntry>): ExitTransition? {
        // Kind 2 returns ExitTransition.None when leaving for the photo route, and null otherwise.
        // Kind 4 uses defaultExitTransition.
        return when (kind) {
            // No exit animation when moving on to the photo screen
            2 -> if (scope.targetState.destination.route == "melnoTixPhotoRoute/{argumentPlaceholder}") ExitTransition.None else null
            else -> defaultExitTransition(scope, 3)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val options = value as NavOptionsBuilder
                options.launchSingleTop = true
                Unit
            }
            1 -> enterTransition(value as AnimatedTransitionScope<NavEntry>)
            2 -> exitTransition(value as AnimatedTransitionScope<NavEntry>)
            3 -> enterTransition(value as AnimatedTransitionScope<NavEntry>)
            4 -> exitTransition(value as AnimatedTransitionScope<NavEntry>)
            5 -> {
                (value as PopUpToBuilder).inclusive = true
                Unit
            }
            else -> {
                val options = value as NavOptionsBuilder
                options.launchSingleTop = true
                // Kind 6 also pops the back stack up to the MelnoTix route, and kindClose makes
                // that pop inclusive, so the MelnoTix route entry is removed as well.
                options.popUpTo("melnoTixRoute/{argumentPlaceholder}") { kindClose(this) }
                Unit
            }
        }
    }

    companion object {
        val kindRoute = MelnoTixNavigation(0)
        val kindPhoto = MelnoTixNavigation(1)
        val kindReport = MelnoTixNavigation(2)
        val kindSubmit = MelnoTixNavigation(3)
        val kindBack = MelnoTixNavigation(4)
        val kindClose = MelnoTixNavigation(5)
        val kindDone = MelnoTixNavigation(6)
    }
}
