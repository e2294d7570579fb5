/*
 * Converts between Android Location and the map's LatLng. Only latitude and longitude are carried;
 * accuracy, time and other fields are not.
 */
package app.location

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/** The point of this location on the map. */
fun Location.toLatLng(): LatLng = LatLng(latitude, longitude)

/** A location at this point (for distances between points). */
fun LatLng.toLocation(): Location = Location("").also {
    it.latitude = latitude
    it.longitude = longitude
}
