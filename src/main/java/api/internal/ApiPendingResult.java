/*
 * Pending result tied to one Api and its client; subclasses supply doExecute. setFailedResult is
 * the shared way callers settle it with a non-success status.
 */
package api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import apicore.Api;
import apicore.ApiClient;
import apicore.ClientKey;

public abstract class ApiPendingResult extends BasePendingResult implements ResultCarrier {
    public final ClientKey clientKey;
    public final Api api;


    public ApiPendingResult(Api api, GoogleApiClient client) {
        super(client);
        // The client check runs after super(client) has already received it. The api check must
        // come before reading api.clientKey, so a null api fails with this message rather than a
        // bare NullPointerException.
        preconditions.Check.checkNotNull(client, "GoogleApiClient must not be null");
        preconditions.Check.checkNotNull(api, "Api must not be null");
        this.clientKey = api.clientKey;
        this.api = api;
    }


    public abstract void doExecute(ApiClient api) throws RemoteException;

    public final void setFailedResult(Status status) {
        // Throws through checkArgument when status.a() returns true, before the status is passed
        // on to d and h.
        preconditions.Check.checkArgument("Failed result must not be success", !status.a());
        h(d(status));
    }
}
