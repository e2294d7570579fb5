package app.ride2;

import base.Unit;
import continuation.Continuation;
import app.functions.Function2;
import results.ResultKt;
import suspending.SuspendLambda;

import tormevan.rider.data.user.User;

/**
 * A no-op action on a User value that always completes with Unit.
 */
public final class UserSuspendAction extends SuspendLambda implements Function2 {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UserSuspendAction(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserSuspendAction suspendAction = (UserSuspendAction) create((User) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspendAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 counts the user plus the continuation.
     */
    public UserSuspendAction(int i, Continuation continuation) {
        super(i, continuation);
    }
}
