/*
 * Carries the ride-end arguments as a navigation action for the nav controller.
 */
package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import app.maxmotion.gourban.app.R

/** From the map to ending the ride of [vehicleId]; [isLocationOutdated] when the rider's place is too old. */
data class EndRideAction(val vehicleId: Int, val isLocationOutdated: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_navigationDrawerFragment_to_endRideFragment
    /**
     * Builds a new Bundle on each read, keyed vehicleId and isLocationOutdated; these are the
     * names the end-ride screen reads.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putInt("vehicleId", vehicleId)
        putBoolean("isLocationOutdated", isLocationOutdated)
    }
}
