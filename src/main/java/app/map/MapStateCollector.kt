/*
 * Forwards every bearing value to a MapFragmentCollector built with the argument 0, suspending
 * until cancelled.
 */
package app.map

import tormevan.app.features.map.MapFragment

class MapStateCollector(private val fragment: MapFragment) {
    suspend fun collect() {
        val bearing = fragment.locationObserver.bearing
        bearing.collect(MapFragmentCollector(fragment, 0))
    }
}
