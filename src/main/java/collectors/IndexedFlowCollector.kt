/*
 * Acts on each collected value according to the kind the collector was built with. Only kind 24
 * does anything: for each non-null value it tells the zone map view model to send the user
 * location. Nulls and other kinds are ignored.
 */
package collectors

import app.rental.ZoneMapViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** A collector whose work [kind] picks, on [target] in [scope]. */
class IndexedFlowCollector(private val kind: Int, private val target: Any?, private val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The rental map: once the rider's location is known, the camera moves to it.
            24 -> if (value != null) (target as ZoneMapViewModel).sendUserLocation()
        }
    }
}
