/*
 * Holds one taxi route and its priced classes. requestRide, updateTaxiClasses and
 * launchRideRequest fill places and taxiClasses, and reset clears them. selectionState combines
 * both with the loading flag and the scheduled date into what the map shows, and it stays null
 * until both places and taxiClasses are set. Both requests call the repository's fetchClasses with
 * the places' tokens. requestRide handles the answer itself, while launchRideRequest hands it to
 * TaxiClassesHandler through the launcher.
 */
package app.taxi.nav

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow5.BookingDialogs
import app.location.LocationSource
import app.navigation2.NavigationHost
import app.taxi.repository.TaxiRepository
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tormevan.app.data.taxi.Place
import tormevan.app.data.taxi.TaxiClassesResponseError
import tormevan.app.data.taxi.TaxiClassesResponseSuccess

/**
 * The Compose version's taxi route, shared by its where-to screen and its taxi map (the view-model
 * map builds it): the route's places and the classes offered for them. Written from its callers
 * (app.taxi.destination.TaxiWhereToGoViewModel.requestPlacePicker, the taxi map's view model and its
 * compiled-form steps, the view-model map): the first commit lacks it.
 */
class TaxiViewModel(
    @JvmField val navigator: NavigationHost,
    val launcher: BookingDialogs,
    val taxiRepository: TaxiRepository,
    @JvmField val locationState: LocationSource,
) : ViewModel() {
    /** The route, pick-up first, once its classes came. */
    @JvmField val places = MutableStateFlow<List<Place>?>(null)

    /** The classes priced for [places], with the route's points and the dates a ride may be scheduled for. */
    @JvmField val taxiClasses = MutableStateFlow<TaxiClassesResponseSuccess?>(null)

    /**
     * Turned on by requestRide and turned off in a finally at the end of either request's call; it
     * flows into selectionState's loading value.
     */
    @JvmField val isLoading = MutableStateFlow(false)

    /** The date and time the classes were last asked for (a [ScheduledDateTime]); null for a ride now. */
    @JvmField val selectedPaymentMethod = MutableStateFlow<ScheduledDateTime?>(null)

    /** The route with its classes as the taxi map shows them (its request-ride state); null without classes. */
    val selectionState: StateFlow<RequestRideState?> =
        combine(places, taxiClasses, isLoading, selectedPaymentMethod) { route, offer, loading, scheduled ->
            if (route == null || offer == null) {
                // Either half missing gives null, so a route whose classes have not arrived, or
                // the state after reset, shows nothing.
                null
            } else {
                // The first active class is preselected, or null when none is active. Each
                // waypoint pair reads index 0 as latitude and index 1 as longitude, so every pair
                // needs two entries. The label joins titles: "Fri" and "10:00" give "Fri 10:00", a
                // date without a time gives "Fri" after trim, and no date gives null. Eager
                // sharing keeps the value current from creation, even before anything collects it.
                RequestRideState(
                    route,
                    offer.classes,
                    offer.classes.firstOrNull { it.isActive }?.id,
                    loading,
                    ArrayList(offer.waypoints.map { LatLng(it[0], it[1]) }),
                    false,
                    scheduled?.date?.let { date -> "${date.title} ${scheduled.time?.title ?: ""}".trim() },
                    offer.schedule?.pricingInfo,
                )
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Asks for the classes of the route through [waypoints] (user/taxi/classes). When they came they
     * are kept with the route and [onDone] runs; a route the server refuses (out of the zones) leaves
     * its message in the launcher's failure for the screen to show, as does a failed call.
     * [onFinished] runs at the end either way.
     */
    fun requestRide(scope: CoroutineScope, waypoints: List<Place>, onDone: () -> Any?, onFinished: () -> Any?): Job =
        scope.launch {
            // Set before the call, so selectionState reports loading for the whole request.
            isLoading.value = true
            try {
                // This asks for a ride now: the date argument is empty and the last argument is
                // null.
                when (val answer = taxiRepository.fetchClasses(waypoints.map { it.token }, "", "", null)) {
                    is TaxiClassesResponseSuccess -> {
                        // Route and classes are stored only on success and before onDone runs, so
                        // onDone sees both; a refusal keeps the previous route and classes.
                        places.value = waypoints
                        taxiClasses.value = answer
                        onDone()
                    }
                    is TaxiClassesResponseError -> launcher.failure.value = answer.message
                }
            } catch (e: CancellationException) {
                // Rethrown so the job ends cancelled instead of writing a failure message.
                throw e
            } catch (e: Exception) {
                // When the exception has no message, the failure is set to null.
                launcher.failure.value = e.message
            } finally {
                // Runs after success, refusal, failure and cancellation alike, so the loading flag
                // is cleared and onFinished runs exactly once per request.
                isLoading.value = false
                onFinished()
            }
        }

    /** Keeps the route [waypoints] with the classes offered for it. */
    fun updateTaxiClasses(waypoints: List<*>, classes: TaxiClassesResponseSuccess) {
        // The cast is unchecked: a list holding anything other than Place is stored without error
        // and fails only when an element is later read as a Place.
        @Suppress("UNCHECKED_CAST")
        places.value = waypoints as List<Place>
        taxiClasses.value = classes
    }

    /**
     * Asks again for the classes of the route [places], for the date and time of [scheduledDateTime]
     * (now when it holds none), as the taxi map's schedule picker and its scheduled-rides result do:
     * TaxiClassesHandler keeps the answer and runs [onScheduleSuccess]; [onClearScheduledInput] runs
     * first when [clearScheduledInput] is set, [onScheduleError] when the call failed.
     */
    fun launchRideRequest(
        scope: CoroutineScope,
        places: List<*>,
        scheduledDateTime: ScheduledDateTime?,
        clearScheduledInput: Boolean?,
        onClearScheduledInput: () -> Any?,
        onScheduleSuccess: () -> Any?,
        onScheduleError: () -> Any?,
    ): Job {
        // Runs at once, before anything is launched, so the input is cleared even if the request
        // later fails.
        if (clearScheduledInput == true) onClearScheduledInput()
        // A non-Place element throws ClassCastException here, before launch. The tokens are copied
        // now, so later changes to the list do not reach the request.
        @Suppress("UNCHECKED_CAST")
        val tokens = (places as List<Place>).map { it.token }
        // Runs onScheduleError and answers false to the launcher.
        val onError: suspend (Throwable) -> Boolean = {
            onScheduleError()
            false
        }
        return launcher.launch(
            scope,
            ToggleFlagLambda(this, null),
            {
                try {
                    // Without a date, this sends an empty date and false; with a date, it sends
                    // the date's value and true. The finally clears isLoading whether the call
                    // returns or throws.
                    taxiRepository.fetchClasses(tokens, "", scheduledDateTime?.date?.value ?: "", scheduledDateTime?.date != null)
                } finally {
                    isLoading.value = false
                }
            },
            TaxiClassesHandler(this, scheduledDateTime, places, onScheduleSuccess, null),
            onError,
        )
    }

    /** Forgets the route, its classes and the date asked for (a ride started or ended). */
    fun reset() {
        // With places null, selectionState drops to null on its next combination.
        places.value = null
        taxiClasses.value = null
        selectedPaymentMethod.value = null
    }
}
