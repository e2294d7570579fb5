/*
 * Holds the home map's UI state as flows and small holder classes that the screen observes. The
 * location permission has three states: null until asked, then true or false from the two
 * callbacks. onMapLoaded sends a permission request only while that state is still null.
 * MapController's target stays null until the screen puts in a MapTarget, which then moves the
 * camera. Permission requests pass through a conflated channel, so several sent before the screen
 * collects arrive as one.
 */
package app.ride

import android.location.Location
import androidx.lifecycle.ViewModel
import app.location.LocationSource
import app.resources.Analytics2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import controlflow.ControlFlowType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import localization.LocalizedStrings
import tormevan.app.data.app.ControlFlow
import tormevan.app.data.app.RiderSettings
import translations.Translations

/**
 * View model of the Compose version's home map (RideStatusScreen): the rider settings' control flows
 * and whether to offer switching between them, the map's camera, the rider's place and the location
 * permission requests. Written from its caller: the first commit lacks it.
 */
class MapViewModel(
    val settingsRepository: Analytics2,
    val locationProvider: LocationSource,
) : ViewModel() {
    /** The texts the screen shows, in the loaded language. */
    val translationRepository = TranslationSource()

    /** Whether the map offers switching between the control flows. */
    val showControlFlowSelector = MutableStateFlow(true)

    /** The map's camera, once the map has loaded. */
    val mapController = MapController()

    /** Asks the screen to ask for the location permission. */
    val locationRequests = LocationRequests()

    /** Whether the rider allowed the location; null until asked. */
    val locationAllowed = MutableStateFlow<Boolean?>(null)

    /**
     * Called by the screen with the permission result; either callback stops further requests from
     * onMapLoaded.
     */
    fun onLocationPermissionGranted() {
        locationAllowed.value = true
    }

    fun onLocationPermissionDenied() {
        locationAllowed.value = false
    }

    /** The map loaded: the rider's place is asked for. */
    fun onMapLoaded() {
        // Example: after a denial locationAllowed is false, so loading the map again sends no new
        // request.
        if (locationAllowed.value == null) locationRequests.request()
    }

    /** The rider moved the map: the selector stays out of the way until the map rests. */
    fun onMapMoved() {
        showControlFlowSelector.value = true
    }

    /** The region shown first: the first of [controlFlows] that the app knows. */
    fun initialControlFlow(controlFlows: List<ControlFlow>): ControlFlowType? =
        controlFlows.firstNotNullOfOrNull { ControlFlowType.of(it.type) }

    class TranslationSource {
        /**
         * Built once from the stored strings; nothing in this class changes it, so collectors see
         * that single value.
         */
        private val translations = MutableStateFlow(Translations(LocalizedStrings.store.strings))

        fun translations(): StateFlow<Translations> = translations
    }

    class MapController {
        /** The map to move, once loaded. */
        val target = MutableStateFlow<MapTarget?>(null)
    }

    /** A loaded map whose camera the screen moves. */
    class MapTarget(private val map: GoogleMap) {
        fun moveTo(location: Location) {
            // moveCamera jumps without animation, centring on the location at zoom level 15.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 15f))
        }
    }

    class LocationRequests {
        /**
         * CONFLATED keeps only the latest unsent request, so repeated requests before collection
         * collapse into one.
         */
        private val channel = Channel<Unit>(Channel.CONFLATED)

        fun request() {
            // trySend does not suspend; on a conflated channel it replaces any pending request.
            channel.trySend(Unit)
        }

        /**
         * receiveAsFlow hands each request to one collector only, so a second collector would
         * split the requests.
         */
        fun events(): Flow<Unit> = channel.receiveAsFlow()
    }
}

/** A notice the settings ask the map to show; this version's rider settings carry none. */
val RiderSettings.notice: String?
    get() = null
