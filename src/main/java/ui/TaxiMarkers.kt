/*
 * Adds the taxi route's pick-up, stop and drop-off markers to a Google map through one shared
 * helper. The helper ties each marker's lifetime to the composition.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/** The taxi route's markers on the map, as its compiled-form content calls them: one marker a stop, taken off when it leaves the screen. */
private fun routeMarker(map: GoogleMap, position: LatLng, title: String) {
    // Keyed on map and position, so a moved stop removes the old marker and adds a new one. A new
    // title alone does not redraw it.
    DisposableEffect(map, position) {
        val marker = map.addMarker(MarkerOptions().position(position).title(title))
        onDispose { marker.remove() }
    }
}

fun PickupMarker(map: GoogleMap, position: LatLng, composer: Composer, changed: Int) = routeMarker(map, position, "Pick-up")

fun StopMarker(map: GoogleMap, position: LatLng, composer: Composer, changed: Int) = routeMarker(map, position, "Stop")

fun DropOffMarker(map: GoogleMap, position: LatLng, composer: Composer, changed: Int) = routeMarker(map, position, "Drop-off")
