/*
 * Receives connection and sign-in callbacks for one client and forwards them. Failures go to
 * clientManager, and suspensions go to the ExtractionRunner registered under that manager's
 * clientId. Sign-in completion is posted to the handler thread. The constructor sets neither
 * clientManager nor signInClient, so both must be assigned before the callbacks fire.
 */
package api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import apicore.ClientConnectionCallbacks;
import apicore.ConnectionFailedListener;

import clientinternal.ClientSettings;

import common.ConnectionResult;

import factories.ClientFactory;

import handlers.MessageHandler;

import signin.ClientBase;
import signin.SignInResponse;

import signinclient.DefaultFactories;
import signinclient.SignInClient;

import java.util.Set;

public final class ClientCallbacks extends ClientBase implements ClientConnectionCallbacks, ConnectionFailedListener {
    public static final ClientFactory defaultFactory = DefaultFactories.INSTANCE;
    public final Context context;
    public final Handler handler;
    public final ClientFactory factory;
    public final Set scopes;
    public final ClientSettings clientSettings;
    public SignInClient signInClient;
    public ServiceConfig clientManager;

    public ClientCallbacks(Context context, MessageHandler handler, ClientSettings clientSettings) {
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        this.scopes = clientSettings.scopes;
        this.factory = defaultFactory;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        clientManager.reportFailure(connectionResult);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        ServiceConfig manager = this.clientManager;
        // Looks the runner up by clientId in the hub; when no runner is registered, the suspension
        // is dropped. A runner that is still signing in is failed with result code 17 instead of
        // being suspended.
        ExtractionRunner client = (ExtractionRunner)manager.hub.clients.get(manager.clientId);
        if (client != null) {
            if (client.signingIn) {
                client.fail(new ConnectionResult(17));
            } else {
                client.suspend(i);
            }
        }
    }

    @Override
    public final void onSignInComplete(SignInResponse signInResponse) {
        // The sign-in response is handled later on the handler's looper rather than on the thread
        // delivering the callback.
        androidx.appcompat.widget.j_2 task = new androidx.appcompat.widget.j_2(21, this, signInResponse);
        this.handler.post(task);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.signInClient.onConnected(this);
    }
}
