/*
 * Waits for the Google map to be ready, configures it and attaches listeners, then publishes it to
 * the fragment and view model and starts the location and bearing collectors. The location
 * collection job is kept in mapCallbacks, so a repeated call cancels the previous one. The bearing
 * collector runs in the view lifecycle scope. A touch listener is attached to the map container
 * only when the binding exists.
 */
package app.map

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import interaction.MapInteractionListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import tormevan.app.features.map.MapFragment
import touch.FragmentTouchListener

class MapReadyContinuation(
    private val fragment: MapFragment,
    private val mapFragment: SupportMapFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the getMapAsync callback resumes it with the map instance.
        val map = suspendCancellableCoroutine<GoogleMap> { continuation ->
            mapFragment.getMapAsync { continuation.resume(it) }
        }

        val uiSettings = map.uiSettings
        map.i(false)
        uiSettings.b0(false)
        uiSettings.c0(false)
        map.m(MapInteractionListener())
        map.l(MapEventListener())

        // mapHandle must be set before the collectors start, because they add markers and circles
        // through it.
        fragment.mapHandle = map
        fragment.mapViewModel.mapFlow.value = fragment.mapHandle
        fragment.mapCallbacks?.cancel()
        fragment.mapCallbacks = scope.launch { LocationCollectionStarter(fragment).start(this) }
        fragment.viewLifecycleOwner.lifecycleScope.launch { MapStateCollector(fragment).collect() }
        val binding = fragment.bindingHolder
        if (binding != null) {
            val view = binding.mapContainer
            view?.setOnTouchListener(FragmentTouchListener(1, fragment))
        }
    }
}
