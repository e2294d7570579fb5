/*
 * Each class is a suspend lambda over the card fragment or the map view model. It reads the
 * selected vehicle when it runs rather than when it is created, makes one repository or use-case
 * call, and updates the shared map view model. Every catch rethrows CancellationException so that
 * work stopped with the view ends quietly instead of showing an alert; any other exception becomes
 * an alert built by errorAlert.
 */
package vehiclesheet

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import tormevan.app.features.sharing.map.SharingMapViewModel
import tormevan.app.features.sharing.map.SharingVehicleCardFragment

/**
 * The vehicle card's actions: its buttons and the results of the dialogs it opens, each run in the
 * card's view scope (the [Continuation] argument of the compiled-form call is the caller's and
 * unused). A refused action shows the server's error as the map's alert.
 */

/** The reserve dialog was confirmed: the selected vehicle is reserved for the rider where the rider is. */
class OnReserveVehicleOk(private val fragment: SharingVehicleCardFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = fragment.mapViewModel
        // A selection cleared before the dialog's result arrives makes this do nothing.
        val vehicle = model.selectedVehicle.value ?: return
        try {
            // The location is the flow's value at this moment, passed as it stands.
            val response = model.mapDataRepository.reserve(vehicle.id, fragment.navigationDrawer.locationManager.locationUpdates.value)
            // A null leftReservationSeconds becomes 0; the response's boot-clock stamp is stored
            // with it.
            model.reservationTime = SharingMapViewModel.VehicleReservationTime(response.leftReservationSeconds ?: 0, response.elapsedMillisSinceBootWhenCreated)
            // Set after reservationTime, so anything reacting to hasReservation already finds the
            // time in place.
            model.hasReservation.value = true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            model.showAlert(errorAlert(e))
        }
    }
}

/** The cancel dialog was confirmed: the rider's reservation ends. */
class OnCancelReservationOk(private val fragment: SharingVehicleCardFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = fragment.mapViewModel
        try {
            model.mapDataRepository.cancelReservation()
            // The local reservation is reset only after the server call succeeds; on failure it
            // stays as it was.
            model.resetReservation()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            model.showAlert(errorAlert(e))
        }
    }
}

/** The insufficient-funds dialog's end-ride button: the ride of the selected vehicle ends. */
class OnInsufficientFundsOk(private val fragment: SharingVehicleCardFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Ends the ride through the fragment's own handler, the same one the card's main button
        // uses.
        fragment.onEndRideClick()
    }
}

/** The card's disabled reserve button: during a ride it ends the ride. */
class ObserveEndRideRequests(private val fragment: SharingVehicleCardFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only a selected vehicle that is in a ride ends it; no selection, or a vehicle not in a
        // ride, does nothing.
        if (fragment.mapViewModel.selectedVehicle.value?.inRide == true) fragment.onEndRideClick()
    }
}

/** The locker code: shows the code that unlocks the lock. */
class ObserveLockerCodeText(private val fragment: SharingVehicleCardFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = fragment.mapViewModel
        // A null or empty locker code shows no alert.
        model.selectedVehicle.value?.lockerCode?.takeIf { it.isNotEmpty() }?.let { model.showUnlockAlert(it) }
    }
}

/** The pause button: pauses the selected vehicle's ride, or continues it when paused. */
class ObserveCancelClicks(private val fragment: SharingVehicleCardFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = fragment.mapViewModel
        // With no selection, or a vehicle not in a ride, nothing happens.
        val vehicle = model.selectedVehicle.value?.takeIf { it.inRide } ?: return
        try {
            // The paused flag at invoke time picks the call: paused true calls unpause, false
            // calls pause.
            if (vehicle.paused) model.submitRidePhoto.unpause(vehicle.id) else model.submitRidePhoto.pause(vehicle.id)
            // refreshState runs only if the pause or unpause call returned normally.
            SharingMapViewModel.refreshState(scope, model)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            model.showAlert(errorAlert(e))
        }
    }
}

/**
 * Starts the ride on the selected vehicle where the rider is, with the chosen add-ons, paying with
 * [paymentMethodId] (the account's own method when null). Once started, [onUnlocked] hears it
 * (vibrate, show a toast); when the server refuses, [onInsufficientFunds] restores the button and
 * the error shows.
 */
class RequestPaymentAction(
    private val paymentMethodId: String?,
    private val model: SharingMapViewModel,
    private val isGroupRide: Boolean,
    private val onInsufficientFunds: () -> Unit,
    private val onUnlocked: (Boolean, Boolean) -> Unit,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no selected vehicle the button is restored the same way as after a refused start,
        // but no alert shows.
        val vehicle = model.selectedVehicle.value ?: return onInsufficientFunds()
        try {
            // await suspends until the fused client's last-location task finishes; that location
            // may be null when the device has none.
            val location = model.locationObserver.fusedClient.lastLocation.await()
            // The selected add-on ids are copied into a list at call time, so later picks do not
            // change this request.
            model.submitRidePhoto.startRide(vehicle.id, location, paymentMethodId, model.selectedAddonIds.value.toList())
            // The second argument is true only for a ride that is not a group ride.
            onUnlocked(true, !isGroupRide)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The button is restored before the alert shows, for every failure, a failed location
            // lookup included.
            onInsufficientFunds()
            model.showAlert(errorAlert(e))
        }
    }
}
