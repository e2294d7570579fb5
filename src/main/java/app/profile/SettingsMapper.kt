/*
 * A single function type whose index makes it one of several roles: an input handler that discards
 * its value, a pop-up option setter, a chooser of navigation enter or exit transitions, or a
 * ProfileUiState reducer. invoke dispatches on the index, and copyWithFlags, invokeNavigation and
 * invokeNavigationTwo dispatch on it again. Each helper therefore gives the intended result only
 * for the indexes invoke routes to it. The companion instances fix the index for each role.
 */
package app.profile

import androidx.compose.animation.EnterTransition as EnterAnimation
import androidx.compose.animation.ExitTransition as ExitAnimation
import androidx.compose.animation.AnimatedContentTransitionScope as TransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope as TransitionScopeImpl
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.PopUpToBuilder as PopUpToOptions
import util.Extensions

class SettingsMapper(val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (index) {
        // Indexes 0, 1, 2 and 8 only cast the value, which throws on a wrong type, and then return
        // Unit.
        0 -> {
            value as String?
            Unit
        }
        1 -> {
            value as String?
            Unit
        }
        2 -> {
            value as Boolean
            Unit
        }
        3 -> {
            val options = value as PopUpToOptions
            // Setting inclusive makes the pop also remove the destination named in popUpTo.
            options.inclusive = true
            Unit
        }
        // Indexes 4 and 6 give enter transitions and 5 and 7 give exit transitions. The helpers
        // read the index again to tell each pair apart.
        4 -> invokeNavigation(value as TransitionScope<*>)
        5 -> invokeNavigationTwo(value as TransitionScope<*>)
        6 -> invokeNavigation(value as TransitionScope<*>)
        7 -> invokeNavigationTwo(value as TransitionScope<*>)
        8 -> {
            value as String?
            Unit
        }
        // Every index from 9 up reaches copyWithFlags, which picks the copy. Index 13 and anything
        // larger only clear isLoading.
        9 -> copyWithFlags(value as ProfileUiState)
        10 -> copyWithFlags(value as ProfileUiState)
        11 -> copyWithFlags(value as ProfileUiState)
        12 -> copyWithFlags(value as ProfileUiState)
        else -> copyWithFlags(value as ProfileUiState)
    }

    fun copyWithFlags(state: ProfileUiState): ProfileUiState = when (index) {
        // A successful save shows its message and hides any earlier error message in the same
        // copy.
        9 -> state.copy(isSaveSuccessVisible = true, isSaveErrorVisible = false)
        10 -> state.copy(isSaveErrorVisible = true)
        11 -> state.copy(isLoading = true)
        12 -> state.copy(isEditing = false, isLoading = false)
        else -> state.copy(isLoading = false)
    }

    /**
     * Index 4 always slides in. Any other index, which is 6 through invoke, slides in only when
     * the initial entry's route is the web view route, and otherwise returns null.
     */
    fun invokeNavigation(u: TransitionScope<*>): EnterAnimation? =
        if (index == 4) {
            Extensions.slideIn(u, 2)
        } else {
            val route = ((u as TransitionScopeImpl<*>).initialState as BackStackEntry).destination.route
            // destination.route holds the declared pattern, so the comparison is against the
            // placeholder form, not a filled-in route.
            if (route == "webViewRoute/{argumentPlaceholder}") {
                Extensions.slideIn(u, 5)
            } else {
                null
            }
        }

    /**
     * Index 5 slides out only when the target entry is the web view route and returns null
     * otherwise. Every other index, which is 7 through invoke, always slides out.
     */
    fun invokeNavigationTwo(u: TransitionScope<*>): ExitAnimation? =
        if (index == 5) {
            val route = ((u as TransitionScopeImpl<*>).targetState as BackStackEntry).destination.route
            if (route == "webViewRoute/{argumentPlaceholder}") {
                Extensions.slideOut(u, 4)
            } else {
                null
            }
        } else {
            Extensions.slideOut(u, 3)
        }

    companion object {
        val ignoreEmail = SettingsMapper(0)
        val ignoreText = SettingsMapper(1)
        val ignoreToggle = SettingsMapper(2)
        val setInclusive = SettingsMapper(3)
        val slideInEnter = SettingsMapper(4)
        val webViewExit = SettingsMapper(5)
        val webViewEnter = SettingsMapper(6)
        val slideOutExit = SettingsMapper(7)
        val ignoreInput = SettingsMapper(8)
        val showSaveSuccess = SettingsMapper(9)
        val showSaveError = SettingsMapper(10)
        val startLoading = SettingsMapper(11)
        val finishEditing = SettingsMapper(12)
        val stopLoading = SettingsMapper(13)

        // The steps after a save (written from their callers, ApiErrorDialogLambda and ProfileErrorLambda).
        @JvmField val afterUpdate = showSaveSuccess
        @JvmField val afterError = showSaveError

        // The profile route's options (written from their caller, PromoNavigationFunction): one copy on top.
        val profileOptions: androidx.navigation.NavOptionsBuilder.() -> Unit = { launchSingleTop = true }
    }
}
