/*
 * A camera-idle listener whose callback does nothing, so setting it on a map changes nothing when
 * the camera stops moving.
 */
package app.map

import com.google.android.gms.maps.GoogleMap

/**
 * Hears the map's camera come to rest (set by the map screen when its map is ready). The sharing
 * map loads its data for the rider's place, not for the camera's, so this needs nothing more.
 */
class MapEventListener : GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {}
}
