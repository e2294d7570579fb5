/*
 * Holds a single required string argument, with no default, serialized by Moshi.
 */
package tormevan.app.ui.screens.fleetselect

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectFleetArgs(
    val controlFlow: String
)
