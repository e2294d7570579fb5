/*
 * Carries a pickup and a return date string, keyed pick_up_date and return_date in JSON.
 */
package tormevan.app.data.rent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateDateRangeBody(
    @Json(name = "pick_up_date")
    val pickupDate: String,

    @Json(name = "return_date")
    val returnDate: String,
)
