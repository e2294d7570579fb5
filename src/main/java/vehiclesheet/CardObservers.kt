/*
 * Long-running collectors over the map view model's flows. Each suspends for as long as its scope
 * lives and updates the card through the fragment's binding and hooks. The selected-vehicle
 * observer stores lastSelectedVehicle after each emission, and the next emission compares against
 * it to decide whether a new vehicle moves in. Two of the collectors drop the first value so that
 * only later changes bind the card again.
 */
package vehiclesheet

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import tormevan.app.features.sharing.map.SharingVehicleCardFragment

/**
 * The vehicle card's observers, each run in the card's view scope (the [Continuation] argument of
 * the compiled-form call is the caller's and unused).
 */

/** The card shows the selected vehicle, moving in when another one is picked, or hides without one (unless the list is open). */
class ObserveSelectedVehicle(private val fragment: SharingVehicleCardFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = fragment.mapViewModel
        // A StateFlow emits its current value first, so the card is set up as soon as collection
        // starts.
        model.selectedVehicle.collect { vehicle ->
            if (vehicle != null || model.vehicleListVisible.value) {
                fragment.showSheet(true)
                // True when the id differs from the last one: null to vehicle 5 gives true, 5 to 5
                // gives false, and null to null gives false.
                fragment.bindVehicle(vehicle, vehicle?.id != model.lastSelectedVehicle?.id)
            } else {
                fragment.showSheet(false)
                fragment.onSheetHidden()
            }
            // Stored after binding, so the comparison above always sees the previous vehicle.
            model.lastSelectedVehicle = vehicle
        }
    }
}

/** The list of the rider's vehicles shows instead of the card while it is open. */
class ObserveVehicleList(private val fragment: SharingVehicleCardFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mapViewModel.vehicleListVisible.collect { visible ->
            val binding = fragment.binding()
            binding.vehicleListLayout.root.visibility = if (visible) View.VISIBLE else View.GONE
            binding.vehicleCardLayout.visibility = if (visible) View.GONE else View.VISIBLE
            // Runs after both visibilities are set.
            fragment.refreshVehicle()
        }
    }
}

/** Once the selected vehicle's ride starts or ends, the main button leaves its progress state. */
class ObserveRideState(private val fragment: SharingVehicleCardFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // distinctUntilChanged lets only changes of inRide through, to or from null included; the
        // first value also runs the block.
        fragment.mapViewModel.selectedVehicle.map { it?.inRide }.distinctUntilChanged().collect {
            val binding = fragment.binding()
            binding.startRideProgress.visibility = View.GONE
            binding.startRideButtonText.visibility = View.VISIBLE
        }
    }
}

/** The card follows the rider's reservation: it starts and ends without the vehicle changing. */
class ObserveRideUpdates(private val fragment: SharingVehicleCardFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // drop(1) skips the value a StateFlow hands over at once, so only later reservation
        // changes bind the card again.
        fragment.mapViewModel.hasReservation.drop(1).collect { fragment.refreshVehicle() }
    }
}

/** The vehicle type bar follows how many types the map's vehicles have. */
class ObserveBatteryState(private val fragment: SharingVehicleCardFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The initial value is skipped the same way; every later change in the count binds the
        // card again.
        fragment.mapViewModel.vehicleTypeCount.drop(1).collect { fragment.refreshVehicle() }
    }
}

/** Every second the ride timer of the selected vehicle in ride counts on. */
class ObserveTimer(private val fragment: SharingVehicleCardFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = fragment.mapViewModel
        // Loops until the scope is cancelled; delay is where cancellation takes effect.
        while (true) {
            // Nothing updates when no vehicle is selected or it is not in a ride, but the loop
            // keeps ticking.
            model.selectedVehicle.value?.takeIf { it.inRide }?.let { fragment.updateRideTimer(it) }
            // The 1000 ms wait starts after each update, so the ticks lag by however long the
            // update takes.
            delay(1_000L)
        }
    }
}
