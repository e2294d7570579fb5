/*
 * Coroutine step for a failure. invoke casts the Throwable and the continuation, builds a fresh
 * instance through create, runs invokeSuspend with Unit, and returns Boolean.FALSE, as
 * invokeSuspend does too. The error itself is dropped: only the two stored callbacks run, onError
 * before onFinished.
 */
package app.profile;

import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Runs both callbacks on a failure and always answers false.
 */
public final class OnErrorLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final Function0 onError;
    public final Function0 onFinished;

    public OnErrorLambda(Function0 onError, Function0 onFinished, Continuation continuation) {
        super(2, continuation);
        this.onError = onError;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        onError.invoke();
        onFinished.invoke();
        return Boolean.FALSE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is not kept; the new instance only carries the same two callbacks.
        return new OnErrorLambda(onError, onFinished, continuation);
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        ((OnErrorLambda) create((Throwable) error, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Boolean.FALSE;
    }
}
