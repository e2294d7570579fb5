/*
 * Collects the rider's locations and moves the map camera to each one at a fixed zoom, recording
 * that zoom in cameraState.
 */
package app.taxi.nav

import android.location.Location
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.CameraUpdateFactory
import app.mapview.MapHandle
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows the rider on the taxi map (FlowCollectorJob): each place of the rider moves the camera
 * there at [zoom], which [cameraState] keeps. Written from its caller: the first commit lacks it.
 */
class Executor2(
    private val map: MapHandle,
    private val zoom: Float,
    private val cameraState: MutableState<Float>,
) : FlowCollector<Location?> {
    override suspend fun emit(value: Location?) {
        // A null location is skipped, leaving the camera and cameraState as they were.
        if (value == null) return
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(value.latitude, value.longitude), zoom))
        // Written after the move, with the same zoom every time.
        cameraState.value = zoom
    }
}
