/*
 * Wraps an action in a new no-argument callback, stores that callback as the composer's remembered
 * value for the current slot and returns it.
 */
package actioncallbacks

import androidx.compose.runtime.Composer

/** Callbacks that compiled-form content remembers for an action of its own. */
object ActionCallbackFactory {
    /** A callback that runs [action], remembered in [composer]'s slot. */
    @JvmStatic
    fun remembered(action: () -> Unit, kind: Int, composer: Composer): () -> Unit {
        val callback: () -> Unit = { action() }
        composer.updateRememberedValue(callback)
        // The wrapper that was just stored is the one handed back, so the caller and the slot hold
        // the same object.
        return callback
    }
}
