// Stand-in for a remembered callback in compiled form under the facade callbacks.CallbackFactory: create(onSelect, value,
// composer) keeps in the composer's slot a callback that hands value to onSelect.
package callbacks

import androidx.compose.runtime.Composer

object CallbackFactory {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun create(onSelect: Function1<*, *>, value: Int, composer: Composer): Function0<Any?> {
        // Unlike remember, the slot is never reused; every call builds a new callback.
        val callback: Function0<Any?> = { (onSelect as Function1<Any?, Any?>)(value) }
        composer.updateRememberedValue(callback)
        return callback
    }
}
