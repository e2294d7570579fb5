package tormevan.rider.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A vehicle the map doesn't show (it is taken), still counted when the app checks whether enough
 * vehicles of a category are around.
 */
@JsonClass(generateAdapter = true)
data class HiddenVehicle(
    @Json(name = "id") val id: Int,
    @Json(name = "category") val category: String? = null
)
