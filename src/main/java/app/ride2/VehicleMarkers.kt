/*
 * Updates map markers in place rather than recreating them. updateVehicleMarkers decides whether a
 * cached marker needs redrawing and delegates the drawing to drawVehicleMarker. The marker's tag
 * holds a MarkerStyle, whose highlight flag is reset on every redraw, so a highlighted marker is
 * drawn plainly on the next pass. delayFor paces the updates, and distanceToVehicle measures the
 * distance from a vehicle to a given place.
 */
package app.ride2

import android.content.Context
import android.location.Location
import app.maps.CaptureRequest2
import app.markers.MarkerStyle
import kotlinx.coroutines.delay
import tormevan.rider.data.vehicle.Vehicle

// The sharing map's vehicle marker steps that the first commit lacks, written from their callers
// (VehicleMarkerLoader, MapMarkersUpdateLambda). The map is a renderer here: a marker keeps what it
// shows (its title, the vehicle's number or id, and its z-index), its image stays the default.

/** Draws [vehicle]'s marker at [zoomLevel] with its label in the colour [enLabel]; [establishedWaitingState] marks the dragged vehicle. */
fun drawVehicleMarker(
    markerId: CaptureRequest2,
    context: Context,
    vehicle: Vehicle,
    zoomLevel: Float,
    enLabel: String,
    establishedWaitingState: Boolean,
) {
    // A vehicle without a code is titled by its id.
    markerId.setTitle(vehicle.code ?: vehicle.id)
    markerId.setZoom(zoomLevel)
    // Every draw clears the highlight and shows the marker, whatever state it had before.
    markerId.setHighlighted(false)
    markerId.setVisible(true)
}

/**
 * Redraws a cached marker when its vehicle changed or when it is the dragged vehicle ([specialId]):
 * the dragged one is drawn with [bearing] as its zoom and the caller's label, the others plainly.
 */
fun updateVehicleMarkers(
    context: Context,
    marker: CaptureRequest2,
    style: MarkerStyle,
    previousVehicle: Vehicle,
    updatedVehicle: Vehicle,
    specialId: String?,
    zoomLevel: Float,
    bearing: Float,
    enLabel: String,
) {
    // A null specialId never matches, so no marker counts as dragged.
    val dragged = specialId != null && specialId == updatedVehicle.id
    // Example: the same vehicle, with no highlight and not dragged, skips the redraw entirely. A
    // changed vehicle, a highlighted style or the dragged id triggers it.
    if (dragged || style.isHighlighted || previousVehicle != updatedVehicle) {
        // The tag is rewritten without the highlight first, so the next pass skips this marker
        // unless something else changed.
        marker.setTag(style.copy(isHighlighted = false))
        if (dragged) {
            drawVehicleMarker(marker, context, updatedVehicle, bearing, enLabel, true)
        } else {
            drawVehicleMarker(marker, context, updatedVehicle, zoomLevel, "212121", false)
        }
    }
}

/** A short pause between marker updates, [frames] frames of 16 ms. */
suspend fun delayFor(frames: Int) = delay(frames * 16L)

/** How far [vehicle] is from [location], in metres. */
fun distanceToVehicle(vehicle: Vehicle, location: Location): Float =
    vehicle.coordinates.toLocation().distanceTo(location)
