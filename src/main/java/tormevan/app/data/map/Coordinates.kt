/*
 * Holds a latitude and longitude pair parsed from JSON and converts it to Android's Location or to
 * the Maps LatLng type.
 */
package tormevan.app.data.map

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Coordinates(
    @Json(name = "latitude")
    var latitude: Double,

    @Json(name = "longitude")
    var longitude: Double
) : Serializable {

    /**
     * Copies the current values under the provider name "gps".
     */
    fun toLocation(): Location = Location("gps").also {
        it.latitude = latitude
        it.longitude = longitude
    }

    fun toLatLng() = LatLng(latitude, longitude)
}
