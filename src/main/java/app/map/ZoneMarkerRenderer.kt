/*
 * A single-method interface, so a lambda can draw the zones and their availability.
 */
package app.map

import android.content.Context
import app.zones.ZoneAvailability
import com.google.android.gms.maps.GoogleMap

/** Draws zones on a map, each as available or not. */
fun interface ZoneMarkerRenderer {
    fun render(map: GoogleMap, context: Context, zones: List<ZoneAvailability>)
}
