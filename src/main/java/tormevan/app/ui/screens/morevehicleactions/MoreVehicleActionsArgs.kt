/*
 * Moshi-serialisable record of a vehicle's id, name, damage-reporting flag, coordinates and
 * optional reservation and pause values, plus a geo URI built from the coordinates.
 */
package tormevan.app.ui.screens.morevehicleactions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoreVehicleActionsArgs(
    val vehicleId: Int,
    val vehicleName: String?,
    val reservationMinutes: Int? = null,
    val damageReporting: Boolean,
    val coordinates: tormevan.core.data.map.Coordinates,
    val paused: Boolean? = null,
) {
    /** Where the vehicle stands, as a link to share. */
    val link: String get() = "geo:${coordinates.latitude},${coordinates.longitude}"
}
