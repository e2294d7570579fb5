/*
 * Handles binder transaction code 1 by decoding a possibly null CameraPositionData and passing it
 * to the listener's current callback. Whatever the callback returns is discarded, and the reply
 * holds only the no-exception marker.
 */
package app.maps.stubs

import android.os.Parcel
import app.maps.binder.BinderStub
import app.maps.compose.CallbackProperty
import app.maps.listeners.CameraHolder
import app.maps.model.CameraPositionData
import app.maps.parcel.ParcelHelper

/** Binder stub for callbacks that receive a [CameraPositionData] (transaction code 1). */
abstract class CameraPositionCallbackStub(descriptor: String, kind: Int) : BinderStub(descriptor, kind) {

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
            CameraPositionData.CREATOR
        ) as CameraPositionData?
        ParcelHelper.enforceNoDataAvail(data)
        // The property is read on every transaction, so whatever it holds at call time is what
        // runs.
        val property = (this as CameraHolder).listener.callback as CallbackProperty
        val callback = property.get() as ((CameraPositionData?) -> Any?)?
        if (callback != null) {
            callback(param)
        }

        reply.writeNoException()

        return true
    }
}
