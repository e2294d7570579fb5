/*
 * A NavDirections whose bundle carries the ride's id, its control flow and the whole ride
 * serialised as Moshi JSON.
 */
package ridehistory

import android.os.Bundle
import androidx.navigation.NavDirections
import app.maxmotion.gourban.app.R
import com.squareup.moshi.Moshi
import tormevan.app.data.ridehistory.RideHistory

/** From the ride history list to the details of [ride] (a ride of the control flow [controlFlow]). */
data class HistoryPageRequest(val ride: RideHistory, val controlFlow: String) : NavDirections {
    override val actionId: Int get() = R.id.action_rideHistoryListFragment_to_rideHistoryFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            // A ride with a null id is sent as 0.
            putInt("historyId", ride.id ?: 0)
            putString("controlFlow", controlFlow)
            // A new Moshi instance and adapter are built every time arguments is read.
            putString("ride", Moshi.Builder().build().adapter(RideHistory::class.java).toJson(ride))
        }
}
