/*
 * Packs several small callbacks into one class and selects among them by kind: enter and exit
 * transitions, navigation options, and reducers of the screen's Action state. The untyped invoke
 * casts its argument to what the kind expects and dispatches on it. Kinds 0 to 2 do nothing, and
 * kind 9 or higher, as well as any unlisted kind, reduces an Action. The companion keeps one
 * shared instance per kind.
 */
package app.ride.endphoto

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import app.navigation.typecast.withMode as slideEnterTransition
import app.navigation.typecast.withModeAlt as slideExitTransition

class RouteMatcher(val kind: Int) : (Any?) -> Any? {

    /**
     * Kinds 9 and 10 behave the same, and any kind not listed, 14 included, hides the dialog.
     */
    fun reduce(state: Action): Action =
        when (kind) {
            9 -> state.copy(isLoading = false)
            10 -> state.copy(isLoading = false)
            11 -> state.copy(isExpanded = !state.isExpanded)
            12 -> state.copy(isLoading = true)
            13 -> state.copy(isDialogVisible = true)
            else -> state.copy(isDialogVisible = false)
        }

    /**
     * Kind 3 slides in. Every other kind, which reaches this branch as 5, enters with no animation
     * when coming from the rate-ride route and returns null from any other route.
     */
    fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? =
        when (kind) {
            3 -> slideEnterTransition(scope, 2)
            else -> if (scope.initialState.destination.route == "rateRideRoute/{argumentPlaceholder}") EnterTransition.None else null
        }

    /**
     * Kind 4 exits with no animation when heading to the rate-ride route and returns null
     * otherwise; every other kind, which reaches this branch as 6, slides out.
     */
    fun exitTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? =
        when (kind) {
            4 -> if (scope.targetState.destination.route == "rateRideRoute/{argumentPlaceholder}") ExitTransition.None else null
            else -> slideExitTransition(scope, 3)
        }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0, 1, 2 -> Unit
            3, 5 -> invoke(arg as AnimatedContentTransitionScope<NavBackStackEntry>)
            4, 6 -> exitTransition(arg as AnimatedContentTransitionScope<NavBackStackEntry>)
            // launchSingleTop stops a second copy of the destination from being pushed when it is
            // already on top.
            7 -> {
                val options = arg as NavOptionsBuilder
                options.launchSingleTop = true
                Unit
            }
            // popUpTo removes the entries above homeRoute but keeps it, so going back after this
            // navigation lands on home.
            8 -> {
                val options = arg as NavOptionsBuilder
                options.launchSingleTop = true
                options.popUpTo("homeRoute")
                Unit
            }
            else -> reduce(arg as Action)
        }

    companion object {
        @JvmField
        val slideIn = RouteMatcher(3)

        @JvmField
        val noExitToRateRide = RouteMatcher(4)

        @JvmField
        val noEnterFromRateRide = RouteMatcher(5)

        @JvmField
        val slideOut = RouteMatcher(6)

        @JvmField
        val singleTop = RouteMatcher(7)

        @JvmField
        val singleTopToHome = RouteMatcher(8)

        /**
         * loadingFinished and loadingCancelled are separate objects, yet both only clear
         * isLoading.
         */
        @JvmField
        val loadingFinished = RouteMatcher(9)

        @JvmField
        val loadingCancelled = RouteMatcher(10)

        @JvmField
        val toggleExpanded = RouteMatcher(11)

        @JvmField
        val loadingStarted = RouteMatcher(12)

        @JvmField
        val showDialog = RouteMatcher(13)

        /**
         * Kind 14 has no case of its own, so it falls through to the default branches of invoke
         * and reduce, which hide the dialog.
         */
        @JvmField
        val hideDialog = RouteMatcher(14)

        /** After a failed capture: the screen stops loading. */
        @JvmField
        val errorAction = RouteMatcher(9)

        /** Before the end with the photos (unnamed.DeferredTask): the screen shows loading. */
        @JvmField
        val pendingState = loadingStarted

        /** Opening the photo screen from the end-ride screen (unnamed.DeferredTask): single top. */
        @JvmField
        val navOptions = singleTop
    }
}
