/*
 * Data holder for a successful ride poll reply. It carries the ride, poll delay, night mode and
 * operating flag, plus a boot-clock timestamp that defaults to SystemClock.elapsedRealtime() when
 * the object is built.
 */
package tormevan.app.data.taxi

import android.os.SystemClock

import api.ApiResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxiRideResponseSuccess(
    @Json(name = "ride") val ride: TaxiRide? = null,
    @Json(name = "next_request_seconds") val secondsTillNextRequest: Int? = null,
    @Json(name = "night_mode") val nightMode: String? = null,
    @Json(name = "currently_not_operating") val currentlyNotOperating: Boolean = false,
    val elapsedMillisSinceBootWhenCreated : Long = SystemClock.elapsedRealtime(),
) : ApiResponse
