/*
 * A flow collector that acts only in mode 0. There it turns each emitted heading into the rotation
 * of the map view model's location marker. In any other mode every value is dropped.
 */
package app.map

import kotlinx.coroutines.flow.FlowCollector
import tormevan.app.features.map.MapFragment

/**
 * Hands the map screen what it follows; [mode] 0 is the device's heading (MapStateCollector), which
 * turns the rider's location marker; mode 1 is the navigation host's events (PlaceCollector), which
 * this version's map does not act on: it moves through its own nav graph.
 */
class MapFragmentCollector(private val fragment: MapFragment, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            // Nothing is set while the marker is null. In mode 0, a value that is not a Float
            // makes the cast throw.
            fragment.mapViewModel.locationMarker?.rotation = value as Float
        }
    }
}
