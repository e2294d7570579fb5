/*
 * Every field is a @JvmField, so Java code reads it directly without getters. The mask constructor
 * maps each bit to one argument in order: 1 vehicles, 2 hasInsufficientFunds, 4 balance, 8 addons,
 * 16 attemptCount, 32 isGroupRide. It ignores marker. For example, mask 20 keeps balance null and
 * attemptCount 1 and uses the other arguments as passed. The companion's copy applies the same
 * bits to vehicles and addons only, taking every other field from the given response.
 */
package tormevan.rider.data.vehicle

import tormevan.app.data.vehicle.Addon

/**
 * The Compose version's answer about the rider's rides on shared vehicles, written from its
 * callers (ShareViewModel and its ride handlers): the vehicles in the rider's rides, whether the
 * rider lacks the funds to go on (and the amount due), the addons chosen and how many vehicles the
 * rider may ride at once ([attemptCount]).
 */
data class RideResponse(
    @JvmField val vehicles: List<Vehicle> = emptyList(),
    @JvmField val hasInsufficientFunds: Boolean = false,
    @JvmField val balance: Long? = null,
    @JvmField val addons: List<Addon> = emptyList(),
    @JvmField val attemptCount: Int = 1,
    @JvmField val isGroupRide: Boolean = false,
) {
    /** The compiled default-argument form Java callers use: a set bit of [mask] keeps that argument's default. */
    constructor(
        vehicles: List<Vehicle>, hasInsufficientFunds: Boolean, balance: Long?, addons: List<Addon>,
        attemptCount: Int, isGroupRide: Boolean, mask: Int, marker: Any?,
    ) : this(
        if (mask and 1 != 0) emptyList() else vehicles,
        if (mask and 2 != 0) false else hasInsufficientFunds,
        if (mask and 4 != 0) null else balance,
        if (mask and 8 != 0) emptyList() else addons,
        if (mask and 16 != 0) 1 else attemptCount,
        if (mask and 32 != 0) false else isGroupRide,
    )

    /**
     * Example: copy(r, v, a, 8) puts v in vehicles but keeps r.addons, since bit 8 is set. Mask 0
     * takes both new lists, and mask 9 returns a copy equal to r.
     */
    companion object {
        /** A copy of [response] with [vehicles] and [addons] (the compiled copy's mask: a set bit keeps the response's own). */
        @JvmStatic
        fun copy(response: RideResponse, vehicles: List<Vehicle>, addons: List<Addon>, mask: Int): RideResponse =
            response.copy(
                vehicles = if (mask and 1 != 0) response.vehicles else vehicles,
                addons = if (mask and 8 != 0) response.addons else addons,
            )
    }
}
