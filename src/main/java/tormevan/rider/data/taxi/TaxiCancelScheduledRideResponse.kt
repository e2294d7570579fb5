package tormevan.rider.data.taxi

import com.squareup.moshi.JsonClass

/**
 * Answer of cancelScheduledRide (DELETE user/taxi/scheduled/rides).
 * Only TaxiApi names it so far; its fields come with the screens that read them.
 */
@JsonClass(generateAdapter = true)
class TaxiCancelScheduledRideResponse
