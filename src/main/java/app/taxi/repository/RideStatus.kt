/*
 * Maps the server's ride-status codes and names onto enum constants. The order of the constants is
 * the code table, so reordering or inserting an entry changes which code means which status.
 */
package app.taxi.repository

/**
 * A taxi ride's status, in the order of its codes (code = ordinal + 1, as TaxiRide.statusCode counts
 * them), each with the name the server sends. The screens test the ordinals: 3 the car on its way, 5
 * the car waiting, 6 the ride in progress.
 */
enum class RideStatus(val serverName: String) {
    RideRequested("RIDE_REQUESTED"),
    RideCanceled("RIDE_CANCELED"),
    RideAutoCanceled("RIDE_AUTO_CANCELED"),
    RideAccepted("RIDE_ACCEPTED"),
    RideEnded("RIDE_ENDED"),
    DriverArrived("DRIVER_ARRIVED"),
    RideStarted("RIDE_STARTED");

    /**
     * For example, ofCode(4) reads index 3 and gives RideAccepted, while ofCode(8) or any negative
     * code falls outside the array and gives null.
     */
    companion object {
        /** The status of [code] (1-based), or null for 0, a status that the server named and the app doesn't know. */
        @JvmStatic
        fun ofCode(code: Int): RideStatus? = values().getOrNull(code - 1)
    }
}
