/*
 * Connects a LocationObserver's location source to its own handler. One function relays every
 * emitted location, passing false as the second argument. The other registers the observer's
 * request and callback with the fused client on the main looper.
 */
package tormevan.core.location

import android.os.Looper
import kotlinx.coroutines.CoroutineScope

/** Hands every location the observer receives to its [LocationObserver.onLocationUpdate]. */
suspend fun collectLocationUpdates(observer: LocationObserver) {
    // Suspends until the flow completes or the caller's coroutine is cancelled.
    observer.locationFlow.collect { location -> observer.onLocationUpdate(location, false) }
}

/**
 * Asks for updates again while no (fresh) location has come: the callback is registered once, so
 * asking again replaces the earlier request.
 */
fun awaitLocationUpdates(observer: LocationObserver, scope: CoroutineScope) {
    if (!observer.active) return
    observer.fusedClient.requestLocationUpdates(observer.locationRequest, observer.locationCallback, Looper.getMainLooper())
}
