package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * rideId must be a JSON number that fits an Int. All four fields are required.
 */
@JsonClass(generateAdapter = true)
public data class ScheduledRide(
    @Json(name = "ride_id") public val rideId: Int,
    @Json(name = "start_place_title") public val startPlace: String,
    @Json(name = "end_place_title") public val endPlace: String,
    @Json(name = "scheduled_date_info") public val dateInfo: String
) {
    /** The row's three lines: where the ride starts, where it ends, when it is booked for. */
    public val title: String get() = startPlace
    public val subtitle: String get() = endPlace
    public val caption: String get() = dateInfo
}
