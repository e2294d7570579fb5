package tormevan.rider.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One issue a rider can pick in the damage report; critical ones are marked on the screen.
 */
@JsonClass(generateAdapter = true)
data class VehicleIssue(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "is_critical") val isCritical: Boolean = false
)
