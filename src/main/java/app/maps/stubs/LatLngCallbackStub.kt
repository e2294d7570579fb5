/*
 * Turns transaction code 1 into a call of the listener's current LatLng callback. The parcelable
 * is read, the parcel is checked for leftover data, and the callback runs only when one is set.
 */
package app.maps.stubs

import android.os.Parcel
import app.maps.binder.BinderStub
import app.maps.compose.CallbackProperty
import app.maps.listeners.LatLngListenerStub
import app.maps.parcel.ParcelHelper
import com.google.android.gms.maps.model.LatLng

/** Binder stub for callbacks that receive a [LatLng] (transaction code 1). */
abstract class LatLngCallbackStub(descriptor: String, kind: Int) : BinderStub(descriptor, kind) {

    final override fun onTransact(
        code: Int,
        data: Parcel,
        reply: Parcel
    ): Boolean {
        // Other codes return false without reading or writing either parcel.
        if (code != 1) {
            return false
        }

        val latLng = ParcelHelper.readParcelable(
            data,
            LatLng.CREATOR
        ) as LatLng?
        ParcelHelper.enforceNoDataAvail(data)
        val property = (this as LatLngListenerStub).listener.callback as CallbackProperty
        val callback = property.get() as ((LatLng?) -> Any?)?
        if (callback != null) {
            callback(latLng)
        }

        // The reply carries only the no-exception marker.
        reply.writeNoException()

        return true
    }
}
