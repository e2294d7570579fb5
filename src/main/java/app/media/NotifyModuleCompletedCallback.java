/*
 * Retries notifyModuleCompleted on failure, passing the session id, module name and a shrinking
 * retry count into each new call.
 */
package app.media;

import android.os.Bundle;

import tasks.ReviewTask;

public final class NotifyModuleCompletedCallback extends AssetModuleCallback {
    public final int sessionId;
    public final String moduleName;
    public final int retriesLeft;
    public final Session retryService;

    public NotifyModuleCompletedCallback(Session service, ReviewTask callback, int sessionId, String moduleName, int retriesLeft) {
        super(service, callback);
        this.retryService = service;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.retriesLeft = retriesLeft;
    }

    @Override
    public final void onError(Bundle bundle) {
        // This replaces the base error handling: the task is removed but not failed, so an error
        // leads to a retry rather than an exception.
        this.retryService.serviceConnection.remove(this.callback);
        int errorCode = bundle.getInt("error_code");
        Session.logger.error("onError(%d), retrying notifyModuleCompleted...", new Object[]{errorCode});
        int remainingRetries;
        // Retry the notification while the retry budget lasts.
        if(this.retriesLeft > 0) {
            // For example, with retriesLeft 2 the next attempt gets 1 and the one after gets 0. At
            // 0 no further call is made.
            remainingRetries = this.retriesLeft - 1;
            this.retryService.notifyModuleCompleted(this.sessionId, remainingRetries, this.moduleName);
        }

    }
}
