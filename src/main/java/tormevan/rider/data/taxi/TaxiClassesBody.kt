package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body of getClasses, in the order RequestClassesCoroutine passes the values: the ride's
 * points, the rider's other phone number, the date and whether the ride is scheduled.
 */
@JsonClass(generateAdapter = true)
data class TaxiClassesBody(
    @Json(name = "ride") val ride: List<String>,
    @Json(name = "alternate_phone_number") val alternatePhoneNumber: String,
    @Json(name = "date") val date: String,
    @Json(name = "scheduled_date") val scheduledDate: Boolean?,
)
