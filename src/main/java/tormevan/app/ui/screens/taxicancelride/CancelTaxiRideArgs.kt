/*
 * Single-field argument holder whose rideId is read and written as JSON.
 */
package tormevan.app.ui.screens.taxicancelride

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelTaxiRideArgs(val rideId: Int)
