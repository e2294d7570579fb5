/*
 * Moves the map in response to location updates: every value from the location StateFlow goes to
 * an Executor2 built from the map, the zoom and the camera state.
 */
package app.taxi.nav

import kotlinx.coroutines.flow.StateFlow as PlaceholderStyle
import app.mapview.MapHandle
import android.location.Location
import androidx.compose.runtime.MutableState

class FlowCollectorJob(

    private val locationFlow: PlaceholderStyle<Location?>,
    private val map: MapHandle,
    private val zoom: Float,
    private val cameraState: MutableState<Float>,

) {

    /**
     * The return type is Nothing because collecting a StateFlow never completes, so this ends only
     * when its coroutine is cancelled.
     */
    suspend fun run(): Nothing {
        locationFlow.collect(
            Executor2(
                map,
                zoom,
                cameraState
            )
        )
    }
}
