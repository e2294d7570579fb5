/*
 * Coroutine step that receives a FleetStatus. When its status string is empty, it logs the
 * Intercom client out and clears ChatSessionState.chatStarted. Any non-empty status leaves both
 * untouched. create stores the status in a fresh job, and invoke runs it once and returns Unit.
 */
package app.support;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.coroutine.ArityContinuationImpl;

import app.fleet.FleetStatus;

import kotlin.jvm.functions.Function2;

import io.intercom.android.sdk.Intercom;

import kotlin.ResultKt;

public final class LogoutIfEmptyJob extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public Object value;

    public LogoutIfEmptyJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        LogoutIfEmptyJob logoutIfEmptyJob = new LogoutIfEmptyJob(2, completion);
        logoutIfEmptyJob.value = obj;
        return logoutIfEmptyJob;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LogoutIfEmptyJob logoutIfEmptyJob = (LogoutIfEmptyJob) create((FleetStatus) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        logoutIfEmptyJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        ResultKt.throwOnFailure(resultObj);
        // Only a zero-length status triggers the logout; for example "" logs out while any
        // one-character status does nothing.
        if (((FleetStatus) this.value).status.length() == 0) {
            Intercom.Companion.client().logout();
            // Cleared together with the logout, so the shared flag matches the Intercom session
            // ending.
            ChatSessionState.chatStarted = false;
        }
        return Unit.INSTANCE;
    }
}
