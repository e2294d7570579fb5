/*
 * Adapts an API call backed by a pending result to the Pipeline contract. execute runs the call's
 * doExecute against the client's logger. Every failure path ends in setFailedResult on the same
 * pending result: remote errors become status code 8, and runtime errors become status code 10
 * carrying the exception class and message. onSetCompletion registers the result with a tracker.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import requests.ApiCallRequest;

import app.subscription.ui.StringFormatter;

import tracking.PendingResultTracker;

public final class ApiCallRunner extends Pipeline {
    public final ApiPendingResult pendingResult;

    public ApiCallRunner(ApiCallRequest request) {
        super(1);
        this.pendingResult = request;
    }

    @Override
    public final void onFailure(Status status) {
        try {
            this.pendingResult.setFailedResult(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }

    }

    @Override
    public final void onException(RuntimeException runtimeException) {
        String string = runtimeException.getClass().getSimpleName();
        String localizedMessage = runtimeException.getLocalizedMessage();
        // The status text is built from the exception's simple class name, the separator ": " and
        // its localized message. The code 10 distinguishes runtime failures from the code 8 used
        // for remote ones.
        Status status = new Status(10, StringFormatter.joinValues(string, ": ", localizedMessage), null, null);
        try {
            this.pendingResult.setFailedResult(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void execute(ExtractionRunner client) throws DeadObjectException {
        try {
            ApiPendingResult result = this.pendingResult;

            try {
                result.doExecute(client.logger);
            } catch (DeadObjectException e) {
                result.setFailedResult(new Status(8, e.getLocalizedMessage(), null, null));
                throw e;
            } catch (RemoteException e) {

                result.setFailedResult(new Status(8, e.getLocalizedMessage(), null, null));
            }
        } catch (RuntimeException e) {
            this.onException(e);
        }

    }

    @Override
    public final void onSetCompletion(PendingResultTracker tracker, boolean flag) {
        // Records the result with the given flag in tracker.results before handing the pending
        // result a Source that wraps both the tracker and the result.
        tracker.results.put(this.pendingResult, flag);
        this.pendingResult.b(new Source(tracker, this.pendingResult));
    }
}
