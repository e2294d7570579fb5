/*
 * Request body for an available-cars query: two integer locations and two date strings, mapped to
 * snake_case JSON keys.
 */
package tormevan.app.data.rent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableCarsBody(
    @Json(name = "pick_up_location") val pickupLocation: Int,
    @Json(name = "return_location") val returnLocation: Int,
    @Json(name = "pick_up_date") val pickupDate: String,
    @Json(name = "return_date") val returnDate: String
)
