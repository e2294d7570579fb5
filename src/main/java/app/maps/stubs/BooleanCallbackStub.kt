/*
 * Handles binder transaction code 1 for a boolean-returning listener. It fetches the current
 * callback from the listener's property, runs it, and writes 1 or 0 after the no-exception marker.
 */
package app.maps.stubs

import android.os.Parcel
import app.maps.binder.BinderStub
import app.maps.compose.CallbackProperty
import app.maps.listeners.BooleanListenerStub

/** Binder stub for callbacks that return a boolean, written back as an int (transaction code 1). */
abstract class BooleanCallbackStub(descriptor: String, kind: Int) : BinderStub(descriptor, kind) {

    final override fun onTransact(
        code: Int,
        data: Parcel,
        reply: Parcel
    ): Boolean {
        if (code != 1) {
            return false
        }

        val property = (this as BooleanListenerStub).listener.callback as CallbackProperty
        // With no callback present the reply is 0, the same as a callback returning false.
        val callback = property.get() as (() -> Boolean)?
        val result = if (callback != null) {
            if (callback()) 1 else 0
        } else {
            0
        }
        reply.writeNoException()
        reply.writeInt(result)

        return true
    }
}
