// Stand-in for maps-compose's component callbacks of a map view (low memory is handed to the map).
package mapcompose

import android.content.ComponentCallbacks
import android.content.res.Configuration
import mapview.MapHolder

class MemoryCallbacks(val mapHolder: MapHolder) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {}

    /**
     * Empty here: maps-compose hands low memory on to the MapView's onLowMemory.
     */
    override fun onLowMemory() {}
}
