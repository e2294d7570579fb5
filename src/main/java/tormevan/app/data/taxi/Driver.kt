package tormevan.app.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tormevan.app.data.map.Coordinates

/**
 * Every field is non-null with no default, so the adapter rejects a response that omits any of
 * these keys or sends null for one.
 */
@JsonClass(generateAdapter = true)
data class Driver(
    @Json(name = "name")
    val name: String,
    @Json(name = "vehicle_nr")
    val vehicleNumber: String,
    @Json(name = "vehicle_model")
    val vehicleModel: String,
    @Json(name = "vehicle_color_hex")
    val vehicleColorHex: String,
    @Json(name = "phone")
    val phoneNumber: String,
    @Json(name = "coordinates")
    val coordinates: Coordinates,
    @Json(name = "profile_image_url")
    val profilePhotoUrl: String,
    @Json(name = "vehicle_map_icon_url")
    val vehicleMapIconUrl: String
) {
    /** The intent that calls the driver (a dial of their phone), as the ride screen's call action hands it to StartActivityDestination. */
    val encryptedId: (Any?) -> android.content.Intent
        get() = { android.content.Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.parse("tel:$phoneNumber")) }
}
