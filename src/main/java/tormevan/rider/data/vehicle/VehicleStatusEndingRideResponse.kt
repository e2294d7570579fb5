package tormevan.rider.data.vehicle

/**
 * The Compose version's answer about ending a ride: its status (RIDE_ENDED once it has ended), the
 * server's message, the vehicle, whether the ride may end, the distance the server gave and whether
 * the end goes through the sheet.
 */
class VehicleStatusEndingRideResponse(
    @JvmField val status: String? = null,
    @JvmField val message: String? = null,
    @JvmField val vehicle: Vehicle? = null,
    @JvmField val canEndRide: Boolean? = null,
    @JvmField val givenDistance: Double? = null,
    @JvmField val endRideInSheet: Boolean? = null,
) {
    /** The vehicle whose ride ends: its id and its brand and model. */
    class Vehicle(@JvmField val id: Int, @JvmField val brandModel: String? = null)
}
