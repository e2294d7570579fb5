// Stand-in for Google Maps' PolygonOptions, PolylineOptions and CircleOptions: what a shape is made from.
package com.google.android.gms.maps.model

class PolygonOptions {
    val points = ArrayList<LatLng>()
    val holes = ArrayList<List<LatLng>>()
    var fillColor = 0; private set
    var strokeColor = 0xFF000000.toInt(); private set
    var strokeWidth = 10f; private set
    var zIndex = 0f; private set
    var isClickable = false; private set
    var isVisible = true; private set

    fun add(point: LatLng) = apply { points.add(point) }
    fun add(vararg more: LatLng) = apply { points.addAll(more) }
    fun addAll(more: Iterable<LatLng>) = apply { points.addAll(more) }
    fun addHole(hole: Iterable<LatLng>) = apply { holes.add(hole.toList()) }
    fun fillColor(value: Int) = apply { fillColor = value }
    fun strokeColor(value: Int) = apply { strokeColor = value }
    fun strokeWidth(value: Float) = apply { strokeWidth = value }
    fun zIndex(value: Float) = apply { zIndex = value }
    fun clickable(value: Boolean) = apply { isClickable = value }
    fun visible(value: Boolean) = apply { isVisible = value }
}

class PolylineOptions {
    val points = ArrayList<LatLng>()
    var color = 0xFF000000.toInt(); private set
    var width = 10f; private set
    var zIndex = 0f; private set
    var isClickable = false; private set
    var isVisible = true; private set

    fun add(point: LatLng) = apply { points.add(point) }
    fun add(vararg more: LatLng) = apply { points.addAll(more) }
    fun addAll(more: Iterable<LatLng>) = apply { points.addAll(more) }
    fun color(value: Int) = apply { color = value }
    fun width(value: Float) = apply { width = value }
    fun zIndex(value: Float) = apply { zIndex = value }
    fun clickable(value: Boolean) = apply { isClickable = value }
    fun visible(value: Boolean) = apply { isVisible = value }
}

class CircleOptions {
    /**
     * In this stub the centre starts at 0,0. In Google Maps it is null until it is set.
     */
    var center: LatLng = LatLng(0.0, 0.0); private set
    var radius = 0.0; private set
    var fillColor = 0; private set
    var strokeColor = 0xFF000000.toInt(); private set
    var strokeWidth = 10f; private set
    var zIndex = 0f; private set
    var isClickable = false; private set
    var isVisible = true; private set

    fun center(value: LatLng) = apply { center = value }
    fun radius(value: Double) = apply { radius = value }
    fun fillColor(value: Int) = apply { fillColor = value }
    fun strokeColor(value: Int) = apply { strokeColor = value }
    fun strokeWidth(value: Float) = apply { strokeWidth = value }
    fun zIndex(value: Float) = apply { zIndex = value }
    fun clickable(value: Boolean) = apply { isClickable = value }
    fun visible(value: Boolean) = apply { isVisible = value }
}
