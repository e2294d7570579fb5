// Stand-in for Google Maps' LatLng: an immutable latitude/longitude pair in degrees.
package com.google.android.gms.maps.model

/**
 * Unlike Maps, latitude is not clamped and longitude is not wrapped.
 */
data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
