package tormevan.app.ui.screens.rateride

import com.squareup.moshi.JsonClass

/**
 * The rating screen's arguments (rateRideRoute): the ride's [title] and [subtitle] (a taxi ride's
 * pick-up and destination), its [rideId] and [rideType] ("TAXI" for a taxi ride), the vehicle's
 * [vehicleCode] when it was a shared vehicle, and whether the rider [ratedBefore]. Written from its
 * callers (app.taxi.nav.TaxiRideHandler, the rating screen's content): the first commit lacks it.
 */
@JsonClass(generateAdapter = false)
data class RateRideArgs(
    val title: String,
    val subtitle: String,
    val rideId: Int,
    val rideType: String,
    val vehicleCode: String? = null,
    val ratedBefore: Boolean = false,
) {
    /** Whether the ride rated was a taxi ride. */
    val isTaxiRide: Boolean get() = rideType == "TAXI"
}
