/*
 * Suspend lambda that accepts a User and only rethrows a failed resume result before returning
 * Unit; the user value is never stored or read.
 */
package app.ride2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import tormevan.app.data.user.User;

public final class UserSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UserSuspendAction(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast checks that the argument is a User, but create ignores it.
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
     * create always builds instances with arity 2, matching the two arguments invoke takes.
     */
    public UserSuspendAction(int i, Continuation continuation) {
        super(i, continuation);
    }
}
