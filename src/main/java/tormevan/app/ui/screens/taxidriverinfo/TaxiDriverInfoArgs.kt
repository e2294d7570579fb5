/*
 * Argument holder pairing a rideId with a driverName, both read and written as JSON.
 */
package tormevan.app.ui.screens.taxidriverinfo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxiDriverInfoArgs(val rideId: Int, val driverName: String)
