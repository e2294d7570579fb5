// Stand-in for maps-compose's lifecycle observer of a map view: marks the map started while its screen is.
package observer

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import mapview.MapHolder

class LifecycleWatcher(private val kind: Int, private val started: MutableState<Any?>, private val mapHolder: MapHolder) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // maps-compose drives its MapView through every lifecycle event, but here only start and
        // stop count.
        when (event) {
            Lifecycle.Event.ON_START -> started.value = true
            Lifecycle.Event.ON_STOP -> started.value = false
            else -> {}
        }
    }
}
