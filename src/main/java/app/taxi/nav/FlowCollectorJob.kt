package app.taxi.nav

import app.flows.PlaceholderStyle
import app.util.MapHandle
import androidx.compose.runtime.MutableState

/**
 * Collects the location flow with an Executor2 built from the map, the zoom and the camera state.
 */
class FlowCollectorJob(

    private val locationFlow: PlaceholderStyle,
    private val map: MapHandle,
    private val zoom: Float,
    private val cameraState: MutableState<Float>,

) {

    /**
     * Declared as Nothing, so it only ends by cancellation or an exception.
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
