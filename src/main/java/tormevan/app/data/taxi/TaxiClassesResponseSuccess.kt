package tormevan.app.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import responses.TaxiClassesResponse
import tormevan.rider.data.taxi.ScheduledData

@JsonClass(generateAdapter = true)
data class TaxiClassesResponseSuccess(
    @Json(name = "classes") val classes: List<TaxiClass> = emptyList(),
    @Json(name = "waypoints") val waypoints: List<List<Double>> = emptyList(),
    /** The dates and times the ride may be scheduled for; null when it can only be had now. */
    @Json(name = "schedule") val schedule: ScheduledData? = null
): TaxiClassesResponse
