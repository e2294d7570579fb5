/*
 * Suspending map animations that interpolate linearly between two coordinates in fixed frames
 * separated by delay, then set the exact target at the end.
 */
package animation

import android.location.Location
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.delay

/** How long a move on the map takes, and how often it is redrawn. */
private const val DURATION_MS = 500L
/**
 * With 500 ms and 16 ms frames, the loop draws 32 steps at fractions 0, 0.032 and so on up to
 * 0.992, then snaps to the end.
 */
private const val FRAME_MS = 16L

/**
 * Interpolates latitude and longitude separately along a straight line; fraction 0 gives from and
 * fraction 1 gives to.
 */
private fun interpolate(from: LatLng, to: LatLng, fraction: Double) = LatLng(
    from.latitude + (to.latitude - from.latitude) * fraction,
    from.longitude + (to.longitude - from.longitude) * fraction,
)

/** Moves [marker] from [from] to [to] step by step; cancelling stops it where it is. */
suspend fun animateMarker(marker: Marker, from: LatLng, to: LatLng) {
    var elapsed = 0L
    while (elapsed < DURATION_MS) {
        marker.position = interpolate(from, to, elapsed.toDouble() / DURATION_MS)
        // delay is where cancellation takes effect, so a cancelled animation leaves the marker at
        // its last drawn step.
        delay(FRAME_MS)
        elapsed += FRAME_MS
    }
    // The final set lands exactly on to, which the loop never reaches because its last fraction is
    // below 1.
    marker.position = to
}

/**
 * Moves [circle]'s centre from [from] to [to] while its radius goes from [radius] to the accuracy
 * of [location]; cancelling stops it where it is.
 */
suspend fun animateCircle(circle: Circle, from: LatLng, to: LatLng, location: Location, radius: Double) {
    // Location accuracy is in metres, the same unit as a circle's radius.
    val target = location.accuracy.toDouble()
    var elapsed = 0L
    while (elapsed < DURATION_MS) {
        val fraction = elapsed.toDouble() / DURATION_MS
        circle.center = interpolate(from, to, fraction)
        // With radius 10 and accuracy 30, at elapsed 256 ms the fraction is 0.512, giving 10 + 20
        // × 0.512 = 20.24.
        circle.radius = radius + (target - radius) * fraction
        delay(FRAME_MS)
        elapsed += FRAME_MS
    }
    circle.center = to
    circle.radius = target
}
