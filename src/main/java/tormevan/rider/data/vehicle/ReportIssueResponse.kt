package tormevan.rider.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer to a vehicle issue report; the message, when present, is shown to the rider.
 */
@JsonClass(generateAdapter = true)
data class ReportIssueResponse(
    @Json(name = "message") val message: String? = null
)
