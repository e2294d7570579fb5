/*
 * Holds the ended ride taken from the "endRide" argument, and a star rating that starts at 0.
 */
package riderate

import android.os.Bundle
import tormevan.app.data.vehicle.EndRide

/** The rating screen's state: the ended ride (its navigation argument "endRide") and the stars given. */
class RateRideUiState(val endRide: EndRide) {
    var rating: Int = 0

    companion object {
        /**
         * Throws when the argument is missing or is not an EndRide.
         */
        fun create(arguments: Bundle): RateRideUiState =
            RateRideUiState(arguments.getSerializable("endRide") as EndRide)
    }
}
