// Stand-in for Play services' LocationCallback: hears each batch of locations.
package com.google.android.gms.location

abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult) {}
}
