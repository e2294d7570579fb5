/*
 * Single-field argument holder whose rideId is read and written as JSON.
 */
package tormevan.app.ui.screens.taxicancelbooking

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelSelmeTraArgs(val rideId: Int)
