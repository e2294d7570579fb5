/*
 * Holds a pickupLocation flag and a list of Location zones.
 */
package tormevan.app.ui.screens.rentalselectlocation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BelreVoLocationArgs(
    val pickupLocation: Boolean,
    val zones: List<Location>
)
