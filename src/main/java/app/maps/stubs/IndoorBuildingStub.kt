/*
 * Dispatches indoor-map binder transactions by code. Code 2 reads a building delegate binder, uses
 * the in-process implementation when one is registered and otherwise wraps the binder in a proxy,
 * then passes the delegate to a not-null check. Codes 1 and 2 both fetch the listener's indoor
 * state callback and end with an empty success reply. Other codes are left unhandled.
 */
package app.maps.stubs

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import app.checks.NullChecks
import app.maps.binder.BinderStub
import app.maps.compose.CallbackProperty
import app.maps.compose.IndoorStateCallback
import app.maps.listeners.IndoorStateListenerStub
import app.maps.parcel.DelegateProxy
import app.maps.parcel.IndoorBuildingDelegate
import app.maps.parcel.ParcelHelper

/** Binder stub for indoor state changes: code 1 is building focused, code 2 is level activated. */
abstract class IndoorBuildingStub(descriptor: String, kind: Int) : BinderStub(descriptor, kind) {

    final override fun onTransact(
        code: Int,
        data: Parcel,
        reply: Parcel
    ): Boolean {
        when (code) {
            2 -> {
                // Null when the sender wrote a null binder, which leaves the delegate null.
                val binder: IBinder? = data.readStrongBinder()
                val delegate: IndoorBuildingDelegate?
                if (binder == null) {
                    delegate = null
                } else {
                    // Non-null only when the binder lives in this process and registered this
                    // descriptor.
                    val local: IInterface? = binder.queryLocalInterface(
                        "com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate"
                    )
                    delegate = if (local is IndoorBuildingDelegate) {
                        local
                    } else {
                        DelegateProxy(
                            binder,
                            "com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate",
                            4
                        )
                    }
                }
                ParcelHelper.enforceNoDataAvail(data)
                val stub = this as IndoorStateListenerStub
                NullChecks.checkNotNull(
                    delegate,
                    "delegate"
                )
                val property = stub.listener.callback as CallbackProperty
                // The cast targets a non-null type, so an empty property throws here rather than
                // being skipped.
                property.get() as IndoorStateCallback
            }

            1 -> {
                val property = (this as IndoorStateListenerStub).listener.callback as CallbackProperty
                // Code 1 reads nothing from the parcel before fetching the callback.
                property.get() as IndoorStateCallback
            }

            else -> return false
        }

        reply.writeNoException()
        return true
    }
}
