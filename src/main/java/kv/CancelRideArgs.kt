/*
 * Carries the cancel-ride dialog's ride id to and from a Bundle.
 */
package kv

import android.os.Bundle

/** The cancel-ride dialog's navigation arguments: the ride to cancel. */
data class CancelRideArgs(val rideId: Int) {
    fun toBundle(): Bundle = Bundle().apply { putInt("rideId", rideId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CancelRideArgs {
            // Checked first because getInt reads a missing key as 0, which would pass for a real
            // id.
            require(bundle.containsKey("rideId")) { "Required argument \"rideId\" is missing" }
            return CancelRideArgs(bundle.getInt("rideId"))
        }
    }
}
