/*
 * Coroutine step that receives a FleetStatus and resets the Zendesk Chat identity only when the
 * status string is empty. create stores the status in a fresh job, and invoke runs that job once
 * and returns Unit. Any non-empty status leaves the chat identity as it was.
 */
package app.support;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.coroutine.ArityContinuationImpl;

import app.fleet.FleetStatus;

import kotlin.jvm.functions.Function2;

import zendesk.chat.Chat;

import kotlin.ResultKt;

public final class ResetChatIdentityJob extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public Object value;

    public ResetChatIdentityJob(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ResetChatIdentityJob resetChatIdentityJob = new ResetChatIdentityJob(2, completion);
        resetChatIdentityJob.value = obj;
        return resetChatIdentityJob;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ResetChatIdentityJob resetChatIdentityJob = (ResetChatIdentityJob) create((FleetStatus) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetChatIdentityJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        ResultKt.throwOnFailure(resultObj);
        // The check is on length alone; a status of "" resets, and any status of one or more
        // characters does not.
        if (((FleetStatus) this.value).status.length() == 0) {
            Chat.INSTANCE.resetIdentity();
        }
        return Unit.INSTANCE;
    }
}
