/*
 * Maps each map region to the string code the rider settings use, with a lookup from a code back
 * to its region.
 */
package controlflow

/**
 * The regions of the app a rider switches between on the map (the rider settings' control flows, by
 * their [type]): rental, taxi and booking. Written from its caller (app.ride.RideStatusScreen): the
 * first commit lacks it.
 */
enum class ControlFlowType(val type: String) {
    RentalControlFlow("RENTAL"),
    TaxiControlFlow("TAXI"),
    BookingControlFlow("BOOKING");

    /**
     * Matching is exact and case-sensitive: "TAXI" gives TaxiControlFlow, while "taxi" gives null.
     */
    companion object {
        /** The region of a control flow's [type]; null for one the app doesn't know. */
        fun of(type: String): ControlFlowType? = entries.firstOrNull { it.type == type }
    }
}
