/*
 * Holds the end-ride screen's state: it decodes the route's arguments from the saved state,
 * exposes the vehicle's END tutorial as a StateFlow, and starts the location submission through
 * the booking-dialog launcher. CheckLocationCoroutine picks between requestEndRideLocation and
 * showBelmeTra. belmeTraState is a single Boolean flow shared under several names and cleared
 * whenever showBelmeTra navigates.
 */
package app.endride

import analytics.EventTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import serialization.JsonBuilder as JsonSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.location.LocationSource
import app.location.toLatLng
import app.navigation2.NavigationHost
import app.resources.Analytics2
import app.resources.PaymentRepository
import tormevan.app.ui.screens.endride.EndRideArgs
import tormevan.app.ui.screens.belmetra.BelmeTraArgs
import app.support2.belmeTraRoute
import json.JsonAdapterFactory
import app.flow5.BookingDialogs
import tutorial.TutorialRepository
import app.data.remote.VehicleRepository
import java.net.URLDecoder

class EndRideViewModel(
    savedStateHandle: SavedStateHandle,
    tutorialRepository: TutorialRepository,
    val locationState: LocationSource,
    val rideRepository: VehicleRepository,
    val navigator: NavigationHost,
    val endRideStore: PaymentRepository,
    val rideSessionLauncher: BookingDialogs,
    val paymentStore: Analytics2,
    val eventTracker: EventTracker
) : ViewModel() {

    // Screen arguments arrive as URL-encoded JSON
    val endRideArgs = JsonAdapterFactory(JsonSettings(2)).let { adapterFactory ->
        val argument = savedStateHandle.get<String>("argumentPlaceholder")
            ?: throw Throwable("argumentPlaceholder not set")
        // A missing argument has already thrown above; URLDecoder turns percent escapes and plus
        // signs back into the JSON's characters before parsing.
        adapterFactory.adapterFor(EndRideArgs::class.java)
            .parse(URLDecoder.decode(argument, "utf-8"))
    }
    val locationOutdatedResultCode = "locationOutDatedResultCode"
    /**
     * Reads endRideArgs, so it must stay declared after it; upstream stays collected for 5000 ms
     * after the last subscriber leaves, and TutorialLoading is shown until the first value.
     */
    val uiState = tutorialRepository.fetchTutorialFlow(endRideArgs.vehicleId, "END").map { it }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), TutorialLoading)

    /**
     * Starts false; showDialog and busy return this same instance, so a write through any of them
     * is seen by all.
     */
    val belmeTraState = MutableStateFlow(false)
    val belmeTraStateReadOnly = belmeTraState.asStateFlow()

    /**
     * The latest known location may be null; then latLng is null too and SubmitLocationCoroutine
     * sends null coordinates with a fix time of 0.
     */
    fun requestEndRideLocation() {
        val location = locationState.locationUpdates.value
        val latLng = location?.toLatLng()
        rideSessionLauncher.process(
            viewModelScope,
            submitLocation = SubmitLocationCoroutine(this, latLng, location),
            onSuccess = { },
            onError = { }
        )
    }

    fun showBelmeTra() {
        navigator.launchEvent(
            belmeTraRoute(
                BelmeTraArgs("alert_use_end_current_location")
            )
        )
        // Cleared after the navigation event is launched, which also resets showDialog and busy.
        belmeTraState.value = false
    }

    /** The location dialog's flag under the name the Compose version's merged steps (app.cache.CodeInputDispatcher) clear it by. */
    val showDialog: MutableStateFlow<Boolean> get() = belmeTraState

    /** The route's arguments, as the screen's finish (unnamed.DeferredTask) reads them. */
    val args: EndRideArgs get() = endRideArgs

    /** The same flag as the finish's progress: set as the end starts (unnamed.DeferredTask), cleared by [showBelmeTra]. */
    val busy: MutableStateFlow<Boolean> get() = belmeTraState
}
