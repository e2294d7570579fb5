/*
 * Maps a drawer section's name to a navigation action and bundles the flags and the name as its
 * arguments. The action id is chosen when it is read, not when the object is built.
 */
package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import app.maxmotion.gourban.app.R

/** Moves of the main graph. */
object MainDirections {

    /**
     * To the drawer's section named [toId] (the drawer's item: "wallet", "subscription",
     * "freeRide", "rideHistory", "support", "profile", "selectFleet"), or back to the drawer itself
     * (null: the map). [popUpToInclusive] and [saveState] are handed on as arguments; [defaults]
     * is the bit mask of the arguments the caller left at their defaults.
     */
    fun toDestination(popUpToInclusive: Boolean = false, saveState: Boolean = false, toId: String? = null, defaults: Int = 0): NavDirections =
        ToDestination(popUpToInclusive, saveState, toId)

    data class ToDestination(val popUpToInclusive: Boolean, val saveState: Boolean, val toId: String?) : NavDirections {
        override val actionId: Int
            get() = when (toId) {
                // Null takes the global action back to the drawer; for example, "wallet" instead
                // gives R.id.walletFragment.
                null -> R.id.action_global_navigationDrawerFragment
                "wallet" -> R.id.walletFragment
                "subscription" -> R.id.subscriptionFragment
                "freeRide" -> R.id.freeRideFragment
                "rideHistory" -> R.id.rideHistoryListFragment
                "support" -> R.id.contactSupportFragment
                "profile" -> R.id.profileFragment
                "selectFleet" -> R.id.selectFleetFragment
                else -> throw IllegalArgumentException("No drawer section $toId")
            }
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("popUpToInclusive", popUpToInclusive)
                putBoolean("saveState", saveState)
                // A null toId is stored under the key as a null string.
                putString("toId", toId)
            }
    }
}
