// Stand-in for Google Maps' CameraUpdate and CameraUpdateFactory: a change of the camera, worked out against the current position.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class CameraUpdate internal constructor(private val change: (CameraPosition) -> CameraPosition) {
    fun applyTo(position: CameraPosition): CameraPosition = change(position)
}

object CameraUpdateFactory {
    @JvmStatic fun newLatLng(target: LatLng) = CameraUpdate { it.copy(target = target) }
    @JvmStatic fun newLatLngZoom(target: LatLng, zoom: Float) = CameraUpdate { it.copy(target = target, zoom = zoom) }
    @JvmStatic fun newCameraPosition(position: CameraPosition) = CameraUpdate { position }
    @JvmStatic fun zoomTo(zoom: Float) = CameraUpdate { it.copy(zoom = zoom) }
    /**
     * Zoom is not clamped here. Google Maps keeps zoom between its minimum and maximum levels.
     */
    @JvmStatic fun zoomIn() = CameraUpdate { it.copy(zoom = it.zoom + 1) }
    @JvmStatic fun zoomOut() = CameraUpdate { it.copy(zoom = it.zoom - 1) }
    /** Centres on [bounds]; the zoom stays, as no screen size is known to fit it to. */
    @JvmStatic fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate { it.copy(target = bounds.center) }
}
