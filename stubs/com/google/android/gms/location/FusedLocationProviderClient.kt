// Stand-in for Play services' fused location client: keeps the registered callbacks and hands them the
// locations that the device (here: a caller of deliver) reports, on the looper each asked for.
package com.google.android.gms.location

import android.location.Location
import android.os.Handler
import android.os.Looper

class FusedLocationProviderClient {
    private val callbacks = LinkedHashMap<LocationCallback, Looper>()

    @Synchronized
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper) {
        callbacks[callback] = looper
    }

    @Synchronized
    fun removeLocationUpdates(callback: LocationCallback) {
        callbacks.remove(callback)
    }

    /** A new device location: every registered callback gets it. */
    fun deliver(location: Location) {
        val targets = synchronized(this) { callbacks.toMap() }
        for ((callback, looper) in targets) {
            Handler(looper).post { callback.onLocationResult(LocationResult(listOf(location))) }
        }
    }
}
