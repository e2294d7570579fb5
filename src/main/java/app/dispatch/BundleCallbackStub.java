/*
 * Receives Binder calls from another process and turns them into calls on a BundleListener.
 * onTransact hands every transaction to handleTransaction. That method checks the interface token,
 * answers the interface-descriptor query, and unpacks onResult's int and optional Bundle. Any
 * other code goes to Binder's default handling.
 */
package app.dispatch;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Server-side stub for the AIDL IBundleCallback interface.
 * Receives (int requestCode, Bundle result) from the remote service
 * and forwards it to a BundleListener.
 *
 * AIDL transaction codes:
 *   1 (FIRST_CALL_TRANSACTION) = onResult(int, Bundle)
 *
 */
public final class BundleCallbackStub extends Binder implements IBundleCallback {

    public static final int DEFAULT_CODE = 0;

    private static final int TRANSACTION_onResult = 1;

    public final BundleListener callback;

    public BundleCallbackStub(BundleListener callback) {
        this.callback = callback;
        // Registering the stub under the descriptor lets callers in the same process get this
        // object back from queryLocalInterface instead of a proxy.
        this.attachInterface(this, IBundleCallback.DESCRIPTOR);
    }

    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only codes 1 through 16777215 carry the caller's interface token. Reading the token
        // first moves the parcel past it, so the argument reads below line up.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(IBundleCallback.DESCRIPTOR);
        }

        if (code == 1598968902) {
            // INTERFACE_TRANSACTION
            reply.writeString(IBundleCallback.DESCRIPTOR);
            return true;
        }

        if (code == TRANSACTION_onResult) {
            int requestCode = data.readInt();
            Bundle result;
            // A leading 0 marks a null Bundle; any other value means a parcelled Bundle follows in
            // the same parcel.
            if (data.readInt() != 0) {
                result = Bundle.CREATOR.createFromParcel(data);
            } else {
                result = null;
            }
            callback.onResult(requestCode, result);
            return true;
        }

        return super.onTransact(code, data, reply, flags);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return handleTransaction(code, data, reply, flags);
    }

    @Override
    public final android.os.IBinder asBinder() {
        return this;
    }
}
