/*
 * Suspend lambda that takes a value cast to Throwable plus a continuation and always answers true,
 * whatever the throwable is.
 */
package app.ride2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorSwallower extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorSwallower(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ErrorSwallower) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // invokeSuspend's result is dropped, and true is returned directly; running it on Unit
        // cannot fail.
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only when resumed with a failure; the throwable given to invoke is never
        // inspected.
        ResultKt.throwOnFailure(obj);
        return Boolean.TRUE;
    }

    public ErrorSwallower(int i, Continuation continuation) {
        super(i, continuation);
    }
}
