// Stand-in for Google Maps' LatLngBounds: the box between a south-west and a north-east corner.
package com.google.android.gms.maps.model

data class LatLngBounds(@JvmField val southwest: LatLng, @JvmField val northeast: LatLng) {
    val center: LatLng get() = LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + northeast.longitude) / 2)

    fun contains(point: LatLng) = point.latitude in southwest.latitude..northeast.latitude &&
        point.longitude in southwest.longitude..northeast.longitude

    fun including(point: LatLng) = builder().include(southwest).include(northeast).include(point).build()

    class Builder {
        private val points = ArrayList<LatLng>()
        fun include(point: LatLng): Builder = apply { points.add(point) }
        // Plain min and max. Maps' builder may wrap across the 180th meridian to find a narrower
        // box.
        fun build(): LatLngBounds {
            check(points.isNotEmpty()) { "no included points" }
            return LatLngBounds(
                LatLng(points.minOf { it.latitude }, points.minOf { it.longitude }),
                LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude }),
            )
        }
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
