/*
 * Packs several callbacks of type Any? to Any? into one class: the mode set at construction
 * selects the branch of invoke, and the companion exposes one shared instance per mode. Each
 * branch casts its argument to the type it needs, so a value of another type throws
 * ClassCastException.
 */
package app.rider.ride

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder

// Shared callbacks of the sign-up screen, selected by mode.
class NavigationRouteLambda(val mode: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Modes 0 to 6 have their own branch; 7 and any other mode fall through to clearing the
        // terms checkbox.
        when (mode) {
            0 -> {
                val builder = value as NavOptionsBuilder
                // Pops back to rootGraph, which stays on the stack because inclusive is left
                // false; launchSingleTop avoids stacking a second copy of a destination already on
                // top.
                builder.popUpTo("rootGraph")
                builder.launchSingleTop = true
                return Unit
            }
            1 -> {
                val scope = value as AnimatedContentTransitionScope<NavBackStackEntry>
                // Routes are compared as templates with the placeholder, so any argument matches;
                // for example chooseCountryRoute slides in from the start edge, scanIdRoute
                // appears with no animation and other routes give null.
                val route = scope.targetState.destination.route
                return if (route == "phoneConfirmationRoute/{argumentPlaceholder}" || route == "chooseCountryRoute"
                    || route == "webViewRoute/{argumentPlaceholder}") {
                    scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start)
                } else if (route == "scanIdRoute") {
                    EnterTransition.None
                } else {
                    null
                }
            }
            2 -> {
                val scope = value as AnimatedContentTransitionScope<NavBackStackEntry>
                // Mirrors mode 1 on the route being left, sliding those three screens out toward
                // the end edge.
                val route = scope.initialState.destination.route
                return if (route == "phoneConfirmationRoute/{argumentPlaceholder}" || route == "chooseCountryRoute"
                    || route == "webViewRoute/{argumentPlaceholder}") {
                    scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End)
                } else if (route == "scanIdRoute") {
                    ExitTransition.None
                } else {
                    null
                }
            }
            3 -> {
                (value as SemanticsPropertyReceiver).contentDescription = "Continue registration"
                return Unit
            }
            4 -> {
                value as String
                return Unit
            }
            5 -> {
                value as String
                return Unit
            }
            6 -> return (value as RideUiState).copy(sendingCode = false)
            else -> return (value as RideUiState).copy(isTermsCheckboxChecked = false)
        }
    }

    companion object {
        @JvmField
        val popToRoot = NavigationRouteLambda(0)

        @JvmField
        val enterTransition = NavigationRouteLambda(1)

        @JvmField
        val popExitTransition = NavigationRouteLambda(2)

        @JvmField
        val continueButtonSemantics = NavigationRouteLambda(3)

        @JvmField
        val ignoreFirstText = NavigationRouteLambda(4)

        @JvmField
        val ignoreSecondText = NavigationRouteLambda(5)

        @JvmField
        val clearSendingCode = NavigationRouteLambda(6)

        @JvmField
        val uncheckTerms = NavigationRouteLambda(7)
    }
}
