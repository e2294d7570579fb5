/*
 * Receives asset pack service replies over a binder and routes them to a pending task. Each
 * handler first drops its task from the session's matching connection, then logs. Only onError
 * completes the task here, failing it with an AssetPackException, and subclasses override handlers
 * to deliver results.
 */
package app.media;

import android.os.Bundle;

import java.util.ArrayList;

import ipc.BinderStub;
import tasks.ReviewTask;

public abstract class AssetModuleCallback extends BinderStub {
    public final Session service;
    public final ReviewTask callback;

    public AssetModuleCallback(Session service, ReviewTask callback) {
        super("com.google.android.play.core.assetpacks.protocol.IAssetModuleServiceCallback", 5);
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onGetChunkFileDescriptor(Bundle bundle, Bundle extras) {
        this.service.serviceConnection.remove(this.callback);
        Session.logger.info("onGetChunkFileDescriptor");
    }

    @Override
    public void onError(Bundle bundle) {
        this.service.serviceConnection.remove(this.callback);
        // The service reports a failure as an int under error_code, and getInt yields 0 when the
        // key is absent.
        int errorCode = bundle.getInt("error_code");
        Session.logger.error("onError(%d)", new Object[]{Integer.valueOf(errorCode)});
        this.callback.setException(new AssetPackException(errorCode, 0));
    }

    @Override
    public void onGetSessionStates(ArrayList states) {
        this.service.serviceConnection.remove(this.callback);
        Session.logger.info("onGetSessionStates");
    }

    @Override
    public void onKeepAlive(Bundle bundle, Bundle extras) {
        // Keep-alive replies are tracked on their own connection, so the task is removed from
        // keepAliveConnection, not serviceConnection.
        this.service.keepAliveConnection.remove(this.callback);
        Session.logger.info("onKeepAlive(%b)", new Object[]{Boolean.valueOf(bundle.getBoolean("keep_alive"))});
    }
}
