/*
 * Answers transaction code 1 by running the listener's current no-argument callback, if there is
 * one, and replying with only the no-exception marker. The incoming parcel is not read.
 */
package app.maps.stubs

import android.os.Parcel
import app.maps.binder.BinderStub
import app.maps.compose.CallbackProperty
import app.maps.listeners.VoidListenerStub

/** Binder stub for callbacks without arguments (transaction code 1). */
abstract class VoidCallbackStub(descriptor: String, kind: Int) : BinderStub(descriptor, kind) {

    final override fun onTransact(
        code: Int,
        data: Parcel,
        reply: Parcel
    ): Boolean {
        // Any other code returns false, reporting the transaction as not handled.
        if (code != 1) {
            return false
        }

        val property = (this as VoidListenerStub).listener.callback as CallbackProperty
        val callback = property.get() as (() -> Any?)?
        if (callback != null) {
            callback()
        }

        reply.writeNoException()

        return true
    }
}
