/*
 * Acts as a no-argument callback whose behaviour depends on kind. Kind 0 reads a value from a
 * ValueHolder. Every other kind builds a cancel-taxi-ride route for rideId and pushes it on a view
 * model's navigator.
 */
package app.collect

import app.support2.cancelTaxiRideRoute
import app.taxi.nav.MapViewModel
import app.taxi.nav.NavigationViewModel
import tormevan.app.ui.screens.taxicancelride.CancelTaxiRideArgs

internal class TaxiCancelAction(
    private val target: Any,
    private val rideId: Int,
    private val kind: Int,
) : Function0<Any?> {

    // region Entry points

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Here rideId is used as the position passed to valueAt, not as a ride to cancel.
                val holder = target as ValueHolder
                return holder.entries.valueAt(rideId)
            }
            1 -> {
                pushCancelRoute()
                return Unit
            }
            else -> {
                pushCancelRoute()
                return Unit
            }
        }
    }

    // endregion

    // region Core logic

    fun pushCancelRoute() {
        // Kind 1 expects target to be a NavigationViewModel. Every other kind, including 0 if this
        // is called directly, casts target to MapViewModel.
        when (kind) {
            1 -> {
                val vm = target as NavigationViewModel
                val route = cancelTaxiRideRoute(CancelTaxiRideArgs(rideId))
                vm.events.navigate(route)
            }
            else -> {
                val vm = target as MapViewModel
                val route = cancelTaxiRideRoute(CancelTaxiRideArgs(rideId))
                vm.uiState.navigate(route)
            }
        }
    }

    // endregion
}
