// Stand-in for Google Maps' MarkerOptions: what a marker is made from (position, title, look).
package com.google.android.gms.maps.model

class MarkerOptions {
    /**
     * In this stub the position starts at 0,0. In Google Maps, options with no position set have
     * none, and a marker cannot be made from them.
     */
    var position: LatLng = LatLng(0.0, 0.0); private set
    var title: String? = null; private set
    var snippet: String? = null; private set
    var icon: BitmapDescriptor? = null; private set
    var anchorU = 0.5f; private set
    var anchorV = 1f; private set
    var zIndex = 0f; private set
    var rotation = 0f; private set
    var alpha = 1f; private set
    var isFlat = false; private set
    var isVisible = true; private set

    fun position(value: LatLng) = apply { position = value }
    fun title(value: String?) = apply { title = value }
    fun snippet(value: String?) = apply { snippet = value }
    fun icon(value: BitmapDescriptor?) = apply { icon = value }
    fun anchor(u: Float, v: Float) = apply { anchorU = u; anchorV = v }
    fun zIndex(value: Float) = apply { zIndex = value }
    fun rotation(value: Float) = apply { rotation = value }
    fun alpha(value: Float) = apply { alpha = value }
    fun flat(value: Boolean) = apply { isFlat = value }
    fun visible(value: Boolean) = apply { isVisible = value }
}
