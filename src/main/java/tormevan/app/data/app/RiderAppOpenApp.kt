/*
 * Holds app-open settings parsed from JSON: an update flag and link, support phone and email, a
 * directions flag and a ride count, each defaulted when its key is absent.
 */
package tormevan.app.data.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RiderAppOpenApp(
    @Json(name = "update_required")
    val updateRequired: Boolean = false,

    @Json(name = "update_link")
    val updateLink: String? = "",

    @Json(name = "support_phone")
    val supportPhone: String? = "",

    @Json(name = "support_email")
    val supportEmail: String? = "",

    @Json(name = "is_directions_enabled")
    val isDirectionsEnabled: Boolean? = true,

    @Json(name = "total_rides")
    val totalRides: Int? = null,
)
