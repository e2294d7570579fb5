/*
 * Reads the end-ride arguments from a Bundle; missing keys read as 0 and false, the Bundle
 * defaults.
 */
package ru

import android.os.Bundle

/** The end-ride screen's arguments (directions.EndRideAction): the ride's vehicle and whether the rider's place is too old. */
data class RideHistoryArgs(val vehicleId: Int, val isLocationOutdated: Boolean) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RideHistoryArgs =
            RideHistoryArgs(bundle.getInt("vehicleId"), bundle.getBoolean("isLocationOutdated"))
    }
}
