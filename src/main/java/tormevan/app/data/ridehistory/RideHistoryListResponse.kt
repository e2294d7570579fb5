/*
 * Pairs a required list of RideHistory entries, under key history, with its required Page.
 */
package tormevan.app.data.ridehistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RideHistoryListResponse(
    @Json(name = "history") val rideHistory: List<RideHistory>,
    @Json(name = "page") val page: Page,
)
