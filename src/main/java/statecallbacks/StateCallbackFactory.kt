/*
 * Builds a layout callback that writes the measured height into an int state, and stores that
 * callback in the composer's current slot so a later composition can read it back instead of
 * making a new lambda.
 */
package statecallbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

/** Callbacks that compiled-form content remembers for a state of its own. */
object StateCallbackFactory {
    /** A layout's size callback that keeps the measured height in [state], remembered in [composer]'s slot. */
    @JvmStatic
    fun remembered(state: MutableIntState, kind: Int, composer: Composer): (LayoutCoordinates) -> Unit {
        val callback: (LayoutCoordinates) -> Unit = { state.intValue = it.size.height }
        composer.updateRememberedValue(callback)
        return callback
    }
}
