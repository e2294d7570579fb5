// Stand-in for Google Maps' Marker under the name the Compose version's sharing map uses for it (app.maps.CaptureRequest2), over the Marker stand-in.
package app.maps

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/** A marker on the map; two wrappers of one marker are equal. */
class CaptureRequest2(val marker: Marker) {
    private var dimmed = false

    /** Whether the marker is drawn dimmed (a vehicle the rider can't take now). */
    fun isHighlighted(): Boolean = dimmed

    fun setPosition(position: LatLng) = marker.setPosition(position)
    fun getTag(): Any? = marker.tag
    fun setTag(tag: Any?) = marker.setTag(tag)
    fun getStyle(): Any? = marker.tag
    fun setStyle(style: Any?) = marker.setTag(style)
    fun setIcon(icon: BitmapDescriptor?) = marker.setIcon(icon)
    fun setContentEvent(icon: BitmapDescriptor?) = marker.setIcon(icon)
    fun setTitle(title: String?) = marker.setTitle(title)
    fun setZoom(zIndex: Float) = marker.setZIndex(zIndex)
    fun setVisible(visible: Boolean) = marker.setVisible(visible)
    fun setHighlighted(value: Boolean) { dimmed = value }
    fun setAnchor(u: Float, v: Float) = marker.setAnchor(u, v)
    fun removeMarker() = marker.remove()

    override fun equals(other: Any?): Boolean = other is CaptureRequest2 && other.marker === marker
    override fun hashCode(): Int = System.identityHashCode(marker)
}
