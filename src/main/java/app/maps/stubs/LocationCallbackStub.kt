/*
 * Handles binder transaction code 1 by reading a possibly null Location and handing it to the
 * listener's current callback. The callback's return value is not used.
 */
package app.maps.stubs

import android.location.Location
import android.os.Parcel
import app.maps.binder.BinderStub
import app.maps.compose.CallbackProperty
import app.maps.listeners.LocationListenerStub
import app.maps.parcel.ParcelHelper

/** Binder stub for callbacks that receive a [Location] (transaction code 1). */
abstract class LocationCallbackStub(descriptor: String, kind: Int) : BinderStub(descriptor, kind) {

    final override fun onTransact(
        code: Int,
        data: Parcel,
        reply: Parcel
    ): Boolean {
        if (code != 1) {
            return false
        }

        val param = ParcelHelper.readParcelable(
            data,
            Location.CREATOR
        ) as Location?
        ParcelHelper.enforceNoDataAvail(data)
        val property = (this as LocationListenerStub).listener.callback as CallbackProperty
        // When no callback is set the call is skipped, but the reply still reports success, so the
        // sender cannot tell whether anything ran.
        val callback = property.get() as ((Location?) -> Any?)?
        if (callback != null) {
            callback(param)
        }

        reply.writeNoException()

        return true
    }
}
