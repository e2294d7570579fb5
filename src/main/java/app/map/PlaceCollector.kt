/*
 * Collects the navigation host's events into a MapFragmentCollector built with the argument 1,
 * suspending until the flow ends or is cancelled.
 */
package app.map

import tormevan.app.features.map.MapFragment

class PlaceCollector(private val fragment: MapFragment) {
    suspend fun collect() {
        val navigationHost = fragment.navigationHost
        val events = navigationHost.events
        events.collect(MapFragmentCollector(fragment, 1))
    }
}
