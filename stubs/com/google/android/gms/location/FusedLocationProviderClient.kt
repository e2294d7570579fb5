// Stand-in for Play services' fused location client: the device's location is the place that the
// setting `rider.location` names ("latitude,longitude"), else Seed's point near the server
// stand-in's vehicles; each registered callback hears it at once and again whenever deliver is called.
package com.google.android.gms.location

import android.location.Location
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task

class FusedLocationProviderClient {
    private val callbacks = LinkedHashMap<LocationCallback, Looper>()
    private var current: Location? = null

    /** Where the device is, as a fix taken now: the last delivered place, else the one the setting names. */
    @Synchronized
    fun location(): Location = current?.let { Location(it).apply { time = System.currentTimeMillis() } } ?: Location("fused").apply {
        val named = System.getProperty("rider.location")?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }
        latitude = named?.getOrNull(0) ?: server.Seed.LATITUDE
        longitude = named?.getOrNull(1) ?: server.Seed.LONGITUDE
        accuracy = 10f
        time = System.currentTimeMillis()
    }

    /**
     * This task always succeeds with a place. Play services can answer null.
     */
    val lastLocation: Task<Location> get() = Task<Location>().also { it.succeed(location()) }

    @Synchronized
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper) {
        callbacks[callback] = looper
        // The request's intervals are ignored: one update comes now, then only on deliver. Play
        // services updates on a timer.
        val now = location()
        Handler(looper).post { callback.onLocationResult(LocationResult(listOf(now))) }
    }

    @Synchronized
    fun removeLocationUpdates(callback: LocationCallback) {
        callbacks.remove(callback)
    }

    /** A new device location: every registered callback gets it. */
    fun deliver(location: Location) {
        val targets = synchronized(this) { current = location; callbacks.toMap() }
        for ((callback, looper) in targets) {
            Handler(looper).post { callback.onLocationResult(LocationResult(listOf(location))) }
        }
    }
}
