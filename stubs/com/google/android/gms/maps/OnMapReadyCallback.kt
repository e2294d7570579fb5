// Stand-in for Google Maps' OnMapReadyCallback: hears the map once it is ready.
package com.google.android.gms.maps

fun interface OnMapReadyCallback {
    fun onMapReady(map: GoogleMap)
}
