/*
 * Observes a boolean result in a SavedStateHandle. When the result is true, it removes the entry
 * and runs the action chosen by [action].
 */
package results

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import tormevan.app.features.ride.end.EndRideFragment

/**
 * Hears the answer a dialog left in [handle] under [key] and takes it once; an OK does what
 * [action] names: 1, end the ride again on [fragment] (the end-ride screen) now that the rider's
 * place is found again.
 */
class ResultObserver(
    private val fragment: Fragment,
    private val handle: SavedStateHandle,
    private val key: String,
    private val action: Int,
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // A false result is ignored and left in the handle.
        if (!value) return
        // Removed before acting, so the same answer is not handled a second time.
        handle.remove<Boolean>(key)
        when (action) {
            // Action 1 casts [fragment] to EndRideFragment; any other action value does nothing.
            1 -> (fragment as EndRideFragment).loadEndRide()
        }
    }
}
