package app.startride

import java.io.Serializable
import tormevan.app.data.vehicle.Addon
import tormevan.rider.data.vehicle.Vehicle

/**
 * The start-ride screen's result: the flow ([type], "RENTAL" for a rented car) whose ride started;
 * for a shared vehicle also the [vehicle] now ridden, the [addons] chosen and how many vehicles the
 * rider may ride at once ([attemptCount]), as the sharing map's unlock handler reads them.
 */
data class RentalTypeEvent(
    @JvmField val type: String?,
    @JvmField val vehicle: Vehicle? = null,
    @JvmField val addons: List<Addon> = emptyList(),
    @JvmField val attemptCount: Int = 1,
) : Serializable
