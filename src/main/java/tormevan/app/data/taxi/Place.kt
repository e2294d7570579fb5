package tormevan.app.data.taxi

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Coordinates arrive as separate longitude and latitude numbers; both are required and have no
 * default.
 */
@JsonClass(generateAdapter = true)
data class Place(
    @Json(name = "title")
    val title: String,
    @Json(name = "longitude")
    val longitude: Double,
    @Json(name = "latitude")
    val latitude: Double,
    @Json(name = "token")
    val token: String,
) : Serializable {
    /**
     * LatLng takes latitude first, the reverse of the JSON field order.
     */
    fun toLatLng(): LatLng = LatLng(latitude, longitude)

    /** The place's title, under the name the request form's places step reads. */
    val name: String get() = title

    /** The fourth field, which the request form's places step fills with the suggestion's address. */
    val address: String get() = token
}
