package tormevan.rider.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The issues a vehicle can be reported for, and how long the rider's comment may be.
 */
@JsonClass(generateAdapter = true)
data class VehicleIssuesResponse(
    @Json(name = "issues") val issues: List<VehicleIssue> = emptyList(),
    @Json(name = "max_comment_length") val maxCommentLength: Int = 0
)
