package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import app.maxmotion.gourban.app.R

/** Moves of the main graph. */
object MainDirections {

    /**
     * Back to the drawer with the section named [toId] to show in it (null: the map). The back
     * stack is popped up to the drawer ([popUpToInclusive] pops the drawer too); [saveState] keeps
     * the state of what is popped. [defaults] is the bit mask of the arguments the caller left at
     * their defaults.
     */
    fun toDestination(popUpToInclusive: Boolean = false, saveState: Boolean = false, toId: String? = null, defaults: Int = 0): NavDirections =
        ToDestination(popUpToInclusive, saveState, toId)

    data class ToDestination(val popUpToInclusive: Boolean, val saveState: Boolean, val toId: String?) : NavDirections {
        override val actionId: Int get() = R.id.action_global_navigationDrawerFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("popUpToInclusive", popUpToInclusive)
                putBoolean("saveState", saveState)
                putString("toId", toId)
            }
    }
}
