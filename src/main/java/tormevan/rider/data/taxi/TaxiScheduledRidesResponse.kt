package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Answer of getScheduledRides: the rider's scheduled rides (LabelledCollector emits [rides]). */
@JsonClass(generateAdapter = true)
data class TaxiScheduledRidesResponse(
    @Json(name = "rides") val rides: List<ScheduledRide> = emptyList(),
)
