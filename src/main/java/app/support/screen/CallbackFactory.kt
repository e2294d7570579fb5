/*
 * Builds a no-argument callback that hands one fixed event to onResult, and stores it in the
 * composer's remembered slot.
 */
package app.support.screen

import androidx.compose.runtime.Composer
import app.toggle.EventDisabled
import app.toggle.EventEnabled

/**
 * The dialog screen's remembered button callbacks (app.support2.DialogScreensKt): each hands
 * [onResult] the result of its [kind]: 21 the confirm button (EventEnabled); 19 the dismissal and
 * 20 the other button (EventDisabled). Written from its caller: the first commit lacks it.
 */
object CallbackFactory {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun rememberCallback(onResult: Function1<*, *>, kind: Int, composer: Composer): Function0<Any?> {
        // Only kind 21 yields EventEnabled; any other kind, e.g. 19 or 20, yields EventDisabled.
        val event = if (kind == 21) EventEnabled else EventDisabled
        val callback: Function0<Any?> = { (onResult as Function1<Any?, Any?>)(event) }
        composer.updateRememberedValue(callback)
        return callback
    }
}
