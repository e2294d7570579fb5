// Stand-in for Google Maps' Projection and VisibleRegion: the region that the camera shows, worked out from its target and zoom (a tile of 256 points across a 1080-point-wide screen).
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.pow

class VisibleRegion(@JvmField val latLngBounds: LatLngBounds)

class Projection(private val map: GoogleMap) {
    val visibleRegion: VisibleRegion
        get() {
            val camera = map.cameraPosition
            // Assumes a 1080-point-wide view. The real projection uses the map view's actual size.
            val halfSpan = 360.0 / 2.0.pow(camera.zoom.toDouble()) * (1080.0 / 256.0) / 2
            val target = camera.target
            return VisibleRegion(LatLngBounds(LatLng(target.latitude - halfSpan / 2, target.longitude - halfSpan), LatLng(target.latitude + halfSpan / 2, target.longitude + halfSpan)))
        }
}
