/*
 * Parses "latitude,longitude" text into a LatLng, or null.
 */
package app.nav

import com.google.android.gms.maps.model.LatLng

/** A place as the Compose version's navigation passes it, "latitude,longitude"; written from its caller (LabelledCollector). */
object NavPoint {
    /** The place [text] names, or null when it names none. */
    fun parse(text: String): LatLng? {
        // Parts past the second are ignored, so "1,2,3" yields (1, 2).
        val parts = text.split(',')
        // " 48.2 , 16.4" trims to 48.2 and 16.4; a missing or non-numeric part gives null.
        val latitude = parts.getOrNull(0)?.trim()?.toDoubleOrNull() ?: return null
        val longitude = parts.getOrNull(1)?.trim()?.toDoubleOrNull() ?: return null
        return LatLng(latitude, longitude)
    }
}
