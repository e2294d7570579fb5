/*
 * Bundles the dates and times that can be chosen for scheduling with a pricing message; all three
 * are required in the JSON under their scheduled_ keys.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ScheduledData(
    @Json(name = "scheduled_dates") public val dates: List<ScheduledDate>,
    @Json(name = "scheduled_times") public val times: List<ScheduledTime>,
    @Json(name = "scheduled_ride_variable_price_message") public val pricingInfo: String
)
