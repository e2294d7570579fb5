/*
 * A Function1 whose kind selects a route transition, a flag setter or a ViewModelState reducer.
 * Kinds 0 to 3 take an AnimatedContentTransitionScope and return an enter or exit transition. Kind
 * 4 enables a Flag, kinds 5 to 7 return a modified copy of the state, and kind 8 or higher returns
 * Unit. The companion holds one instance for each kind from 0 to 8, and PromoCodeViewModel passes
 * the reducers to updateState.
 */
package promocode

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import app.routing.Args
import app.routing.Flag
import app.state.Navigation
import app.ui.transitions.defaultEnterTransition
import app.ui.transitions.defaultExitTransition

class PromoRouteFunction(
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Kinds 0 and 2 share the enter function, and kinds 1 and 3 share the exit function;
            // the kind then picks the branch inside it.
            0 -> invoke(p1 as AnimatedContentTransitionScope<Args>)
            1 -> exitTransition(p1 as AnimatedContentTransitionScope<Args>)
            2 -> invoke(p1 as AnimatedContentTransitionScope<Args>)
            3 -> exitTransition(p1 as AnimatedContentTransitionScope<Args>)
            // Kind 4 sets the Flag in place rather than returning a new one, and the result is
            // Unit.
            4 -> {
                (p1 as Flag).enabled = true
                Unit
            }
            5 -> reduce(p1 as ViewModelState)
            6 -> reduce(p1 as ViewModelState)
            7 -> reduce(p1 as ViewModelState)
            else -> Unit
        }

    fun reduce(state: ViewModelState): ViewModelState =
        when (kind) {
            // Kind 5 changes only navigation, to Navigation(2), and isLoading keeps its value.
            5 -> state.copy(navigation = Navigation(2))
            // Kind 6 is LOADING_ROUTE, which submitPromoCode applies; kind 7 and any other kind
            // clear isLoading.
            6 -> state.copy(isLoading = true)
            else -> state.copy(isLoading = false)
        }

    // Returning from the scan code screen gets no enter animation.
    fun invoke(scope: AnimatedContentTransitionScope<Args>): EnterTransition? =
        when (kind) {
            // Kind 0 always uses defaultEnterTransition with 4. Kind 2 returns null for every
            // other previous route.
            0 -> defaultEnterTransition(scope, 4)
            else ->
                if (scope.initialState.route == "scanCodeRoute/{argumentPlaceholder}") EnterTransition.None else null
        }

    // Leaving for the scan code screen gets no exit animation.
    fun exitTransition(scope: AnimatedContentTransitionScope<Args>): ExitTransition? =
        when (kind) {
            // Only kind 1 checks the target route; kind 3 and any other kind use
            // defaultExitTransition with 5.
            1 ->
                if (scope.targetState.route == "scanCodeRoute/{argumentPlaceholder}") ExitTransition.None else null
            else -> defaultExitTransition(scope, 5)
        }

    companion object {
        /**
         * Each constant's kind equals its argument, and invoke dispatches on that kind.
         */
        @JvmField val PROMO_CODE_ROUTE = PromoRouteFunction(0)

        @JvmField val SCAN_CODE_ROUTE = PromoRouteFunction(1)

        @JvmField val SUBMIT_ROUTE = PromoRouteFunction(2)

        @JvmField val ADD_PROMO_ROUTE = PromoRouteFunction(3)

        @JvmField val CANCEL_ROUTE = PromoRouteFunction(4)

        @JvmField val ERROR_ROUTE = PromoRouteFunction(5)

        @JvmField val LOADING_ROUTE = PromoRouteFunction(6)

        @JvmField val RESULT_ROUTE = PromoRouteFunction(7)

        @JvmField val ACTIVATION_ROUTE = PromoRouteFunction(8)
    }
}
