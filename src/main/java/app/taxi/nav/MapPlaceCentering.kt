/*
 * After a short delay, centers the map camera on the place held in the choose-place state and
 * waits for one camera-move event. If no place is set, it reports false through the result
 * callback instead.
 */
package app.taxi.nav

import com.google.android.gms.maps.CameraUpdateFactory
import app.mapview.MapHandle
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.first

class MapPlaceCentering(
    private val state : ChoosePlaceOnMapState,
    private val map: MapHandle,
    private val onResult: MapPlaceCenterResult,
) {

    suspend fun run()
    {
        // center camera on the chosen place
        delayHundredMillis()
        // With no place, the camera is left untouched and onResult(false) is the only outcome. A
        // successful move does not call onResult here.
        if (state.place != null) {

            val zoom = map.cameraState().zoom

            // The zoom never drops below 15: a current zoom of 12 becomes 15, while 17 stays 17.
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        state.place!!.latitude,
                        state.place!!.longitude
                    ),
                    if (zoom >= 15f) zoom else 15f
                )
            )

            //wait for camera to move
            map.cameraMoveEvents().first()
        }
        else
            onResult(false)
    }
}
