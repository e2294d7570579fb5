/*
 * Carries a single required controlFlow string, encoded as JSON by Moshi.
 */
package tormevan.app.ui.screens.ridehistorylist

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RideHistoryListArgs(
    val controlFlow: String,
)
