/*
 * Passes a binder, its descriptor string and an integer code unchanged to BaseProxy.
 */
package app.parcel;

import android.os.IBinder;

public final class BinderProxy
extends binder.BaseProxy {
    public BinderProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}
