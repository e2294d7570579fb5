/*
 * Packs many small one-argument callbacks into one class. switchId chooses the behaviour, and
 * captured holds the one object that behaviour needs, cast to the expected type when the callback
 * runs. Each call to invoke either performs a side effect and returns Unit, or builds and returns
 * a new copied state from its argument. Several ids share helper methods that branch on switchId
 * again, so the id and the captured object must match the cast the chosen path performs. A
 * mismatch fails with a ClassCastException at that cast.
 */
package app.ride.state

import android.content.Intent
import android.util.Size
import androidx.activity.result.ActivityResult
import app.camera.config.CaptureRequest2
import app.camera.preview.PreviewState
import app.renlalor.layout.SubscriptionsUiState as SubscriptionUiState
import app.navigation4.fleetStateCoroutine
import app.navigation4.GarraVexViewModel
import app.home.HomeLoadJob
import app.ride2.VehicleMapViewModel as HomeViewModel
import belmetra.BelmeTraViewModel
import app.navigation.typecast.getScope
import app.navigation.typecast.shareIntent
import app.payment.PaymentLoadJob
import app.payment.PaymentViewModel
import app.permission.LoadingState
import app.profile.ProfileScreenState
import app.rental.booking.RentVehicleViewState
import app.ride.VehiclePauseStateUpdatedResult
import app.ride2.VehicleMapViewModel
import app.rideend.EndVehicleId
import app.screens.ScreenViewModel
import tormevan.app.data.subscription.PurchaseResult as PurchaseError
import json.JsonAdapterFactory
import app.toggle.EventDisabled
import app.toggle.EventEnabled
import app.toggle.Toggle
import app.toggle.ToggleEvent
import app.tutorial.TutorialStartAction
import app.tutorial.TutorialViewModel
import app.tutorial.TutorialViewState
import melnotix.MelnoTixViewModel
import app.ui.UiMarker
import app.ui.vehicleactions.MoreVehicleActionsViewModel
import app.ui.vehicleactions.VehicleSelection
import app.support2.ScreenHelpers
import app.support2.endRideRoute as endRideDestination
import app.ui3.launchTask
import app.ui3.parseJson
import app.wallet.AddCardResult
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import photo.MelnoTixPhotoResult
import tormevan.app.ui.screens.endride.EndRideArgs
import app.wallet.SaveCardState as WalletResponse
import tormevan.app.data.subscription.PurchaseResult as PurchaseResponseError
import tormevan.app.data.subscription.Subscription
import tormevan.app.data.subscription.Subscriptions as SubscriptionsResponse
import tormevan.app.data.vehicle.RideResponse
import tormevan.rider.data.vehicle.VehiclesResponse

/**
 * switchId and captured are fixed at construction. Cases 5 and 6, 11, 16 and 19, 17 and 18, and 4
 * and 22 each go through a shared helper.
 */
class DispatchLambda(
    val switchId: Int,
    val captured: Any?
) : Function1<Any?, Any?> {

    /**
     * Reached from invoke cases 17 and 18. Id 17 replaces the subscription with captured, which
     * may be null. Any other id reads captured as a subscriptions response.
     */
    fun updateSubscription(response: SubscriptionUiState): SubscriptionUiState {
        return when (switchId) {
            17 -> {
                val result = captured as Subscription?
                response.copy(subscription = result)
            }
            else -> {
                val result = captured as SubscriptionsResponse
                // A subscribed user gets no subscription. Otherwise the existing choice is kept,
                // falling back to the first listed one, or null if the list is empty. Example: not
                // subscribed, current subscription null, list [A, B] gives A.
                val subscription = if (result.isSubscribed) {
                    null
                } else {
                    response.subscription ?: result.subscriptions.firstOrNull()
                }
                // Both loading flags are cleared on this path, whichever subscription was picked.
                response.copy(isLoading = false, isRefreshing = false, subscription = subscription)
            }
        }
    }

    /**
     * Reached from cases 5 and 6. Id 5 removes the ended vehicle, and any other id applies a
     * pause-state update.
     */
    fun updateVehicles(response: RideResponse): RideResponse {
        return when (switchId) {
            5 -> {
                val removal = captured as EndVehicleId
                // Every vehicle with the ended id is removed, duplicates included. When no vehicle
                // matches, the copy holds the same vehicles.
                val updatedVehicles = response.vehicles.filter { it.id != removal.vehicleId }
                response.copy(vehicles = updatedVehicles)
            }
            else -> {
                val update = captured as VehiclePauseStateUpdatedResult
                // Only vehicles whose id matches get the new isPaused value. All others are passed
                // through unchanged.
                val updatedVehicles = response.vehicles.map { vehicle ->
                    if (vehicle.id == update.vehicleId) {
                        vehicle.copy(isPaused = update.paused)
                    } else {
                        vehicle
                    }
                }
                response.copy(vehicles = updatedVehicles)
            }
        }
    }

    /**
     * Called from cases 11, 16 and 19 with the context passed to invoke. Id 11 starts the home
     * load, 16 the payment load, and any other id the tutorial start, each with a null
     * continuation.
     */
    fun launchCoroutine(context: CoroutineContext) {
        when (switchId) {
            11 -> ScreenHelpers.scopeFor(context)
                .launchTask(block = HomeLoadJob(captured as HomeViewModel, null))
            16 -> ScreenHelpers.scopeFor(context)
                .launchTask(block = PaymentLoadJob(captured as PaymentViewModel, null))
            else -> ScreenHelpers.scopeFor(context)
                .launchTask(block = TutorialStartAction(captured as TutorialViewModel, null))
        }
    }

    /**
     * Used by cases 4 and 22. Id 4 drives end-ride navigation from the map, and any other id
     * forwards the event to a captured toggle.
     */
    fun handleEvent(event: ToggleEvent) {
        when (switchId) {
            4 -> {
                val vm = captured as VehicleMapViewModel
                // Nothing happens until a vehicle selection exists. The value is cast to
                // EndRideArgs, so the selection must hold that type or null.
                val args = vm.selectedVehicleFlow.value as EndRideArgs?
                if (args != null) {
                    // The selection is cleared for every event type. Only a disabled event goes on
                    // to navigate to the end-ride route built from the saved args.
                    vm.selectedVehicleState.value = null
                    if (event == EventDisabled) {
                        val destination = endRideDestination(args)
                        vm.navigator.navigate(destination)
                    }
                }
            }
            else -> {
                // Event types other than enabled and disabled leave the toggle as it is.
                if (event == EventEnabled) {
                    (captured as Toggle).setEnabled(true)
                } else if (event == EventDisabled) {
                    (captured as Toggle).setEnabled(false)
                }
            }
        }
    }

    /**
     * Single entry point. o1 is cast separately in each case, and the return value is Unit, a
     * rebuilt state, or a value for the caller.
     */
    override fun invoke(o1: Any?): Any? {
        when (switchId) {
            0 -> {
                val vm = captured as ScanCodeViewModel
                // o1 is ignored here.
                vm.flagState.value = false
                return Unit
            }
            1 -> {
                val vm = captured as ScreenViewModel
                vm.updateLoading()
                return Unit
            }
            2 -> {
                // toInt may truncate or wrap a fractional or oversized number before it reaches
                // the countdown.
                val countdown = (o1 as Number).toInt()
                val vm = captured as GarraVexViewModel
                // The countdown runs in the view model's scope, so this call returns before the
                // coroutine finishes.
                getScope(vm).launch { fleetStateCoroutine(vm, countdown) }
                return Unit
            }
            3 -> {
                val element = (o1 as I1.k_2).a
                val processor = captured as H0.R0_2
                // keeps the low 32 bits of the packed value
                processor.h(element.toInt())
                return Unit
            }
            4 -> {
                // Shares handleEvent with case 22. With id 4 it takes the end-ride path.
                handleEvent(o1 as ToggleEvent)
                return Unit
            }
            5 -> {
                val response = o1 as RideResponse
                return updateVehicles(response)
            }
            6 -> {
                val response = o1 as RideResponse
                return updateVehicles(response)
            }
            7 -> {
                val response = o1 as VehiclesResponse
                val selection = captured as VehicleSelection
                // Only the vehicle matching the selection's id can change. Every other vehicle is
                // returned as it is.
                val updatedVehicles = response.vehicles.map { vehicle ->
                    if (vehicle.id == selection.vehicleId) {
                        // A null enabled keeps the vehicle's current isSelected value. For
                        // example, enabled true marks the matching vehicle as selected.
                        val enabled = selection.enabled ?: vehicle.isSelected
                        vehicle.copy(isSelected = enabled)
                    } else {
                        vehicle
                    }
                }
                val selectedPayment = response.selectedPaymentMethod
                val damageReports = response.damageReportVehicleTypes
                // Every other field is copied from the response itself, so in effect only the
                // vehicles list differs.
                return response.copy(
                    activeVehicleIds = response.activeVehicleIds,
                    vehicles = updatedVehicles,
                    messageTitle = response.messageTitle,
                    messageDescription = response.messageDescription,
                    nightMode = response.nightMode,
                    leftReservationSeconds = response.leftReservationSeconds,
                    showAddBalanceBar = response.showAddBalanceBar,
                    isUserLocationOutdated = response.isUserLocationOutdated,
                    fleets = response.fleets,
                    currentlyNotOperating = response.currentlyNotOperating,
                    elapsedMillisSinceBootWhenCreated = response.elapsedMillisSinceBootWhenCreated,
                    addons = response.addons,
                    zoneUpdateTimestamp = response.zoneUpdateTimestamp,
                    stations = response.stations,
                    hiddenVehicles = response.hiddenVehicles,
                    selectedPaymentMethod = selectedPayment,
                    damageReportVehicleTypes = damageReports
                )
            }
            8 -> {
                val size = o1 as Size
                val vm = captured as CaptureRequest2
                // Only the preview width and height change. The current state must be a
                // PreviewState or the cast throws.
                vm.setState((vm.getState() as PreviewState).copy(width = size.width, height = size.height))
                return Unit
            }
            9 -> {
                val result = o1 as ActivityResult
                val vm = captured as BelmeTraViewModel
                // -1 is Activity.RESULT_OK
                if (result.resultCode == -1) {
                    // Any other result code leaves isResolved as it was.
                    vm.settingsState.isResolved.value = true
                }
                return Unit
            }
            10 -> {
                // Returns the result of shareIntent for the args link, for the caller to use.
                return shareIntent((captured as MoreVehicleActionsViewModel).args.link)
            }
            11 -> {
                launchCoroutine(o1 as CoroutineContext)
                return Unit
            }
            12 -> {
                // The argument's errorText is replaced by UiMarker.withText applied to captured's
                // errorText and an empty string. All other fields come from o1.
                return (o1 as ProfileScreenState).copy(
                    errorText = UiMarker.withText((captured as ProfileScreenState).errorText, "")
                )
            }
            13 -> {
                val response = o1 as RentVehicleViewState
                val action = captured as Ad.h_2<*, *>
                return RentVehicleViewState.`copy$default`(response, null, action, action, null, null, 0, 0, 0, false, 1010)
            }
            14 -> {
                val result = o1 as MelnoTixPhotoResult
                val holder = captured as MelnoTixViewModel
                var changed = false
                // the new photo takes the first empty slot
                val newList = holder.photos.value.map {
                    // changed ensures that at most one slot is filled. For example, [f1, null,
                    // null] becomes [f1, new, null]. A list with no null slot is written back
                    // unchanged, and true is still returned.
                    if (it == null && !changed) {
                        changed = true
                        File(result.imagePath)
                    } else {
                        it
                    }
                }
                // map builds a new list, so the list read from photos is not mutated in place.
                holder.photosState.value = newList
                return true
            }
            15 -> {
                // Returns the captured intent, which may be null, and ignores o1.
                return captured as Intent?
            }
            16 -> {
                launchCoroutine(o1 as CoroutineContext)
                return Unit
            }
            17 -> {
                val response = o1 as SubscriptionUiState
                return updateSubscription(response)
            }
            18 -> {
                val response = o1 as SubscriptionUiState
                return updateSubscription(response)
            }
            19 -> {
                launchCoroutine(o1 as CoroutineContext)
                return Unit
            }
            20 -> {
                // The new step index comes from captured's index plus one, not from the argument's
                // index. For example, captured at step 2 gives step 3.
                return TutorialViewState.copy(o1 as TutorialViewState, 0, null,
                    (captured as TutorialViewState).currentTutorialStepIndex + 1, false, false, false, false, 247
                )
            }
            21 -> {
                val result = o1 as AddCardResult
                val saveCard = captured as WalletResponse
                // isSaved is null when the wallet holds no card. Otherwise it takes the wallet's
                // isCardSaved flag.
                return result.copy(
                    isSaved = if (saveCard.card != null) saveCard.isCardSaved else null
                )
            }
            22 -> {
                // Goes through handleEvent with an id other than 4, so the event sets the captured
                // toggle.
                handleEvent(o1 as ToggleEvent)
                return Unit
            }
            23 -> {
                // A null argument fails this cast instead of being read as false.
                val isLoading = o1 as Boolean
                if (isLoading) {
                    (captured as LoadingState).startLoading()
                } else {
                    (captured as LoadingState).stopLoading()
                }
                return Unit
            }
            else -> {
                // Reached by any id outside 0 to 23. o1 is parsed as JSON into a purchase result,
                // using an adapter from the captured factory. The parsed value may be null.
                val modelId = o1 as String
                val adapter = (captured as JsonAdapterFactory).adapter(PurchaseResponseError::class.java)
                return parseJson(adapter, modelId) as PurchaseError?
            }
        }
    }
}
