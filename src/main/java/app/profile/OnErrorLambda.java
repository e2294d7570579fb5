package app.profile;

import app.coroutine.ArityContinuationImpl;
import app.functions.Function0;
import app.functions.Function2;
import app.lang.Unit;
import app.messaging.ResultKt;
import coroutines.Continuation;

/**
 * Runs both callbacks on a failure and always answers false.
 */
public final class OnErrorLambda extends ArityContinuationImpl implements Function2 {
    public final Function0 onError;
    public final Function0 onFinished;

    public OnErrorLambda(Function0 onError, Function0 onFinished, Continuation continuation) {
        super(2, continuation);
        this.onError = onError;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.rethrowFailure(result);
        // onError runs first; if it throws, onFinished is skipped.
        onError.invoke();
        onFinished.invoke();
        return Boolean.FALSE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OnErrorLambda(onError, onFinished, continuation);
    }

    /**
     * The error is only cast, never inspected; a non-Throwable argument throws ClassCastException
     * here.
     */
    @Override
    public final Object invoke(Object error, Object continuation) {
        ((OnErrorLambda) create((Throwable) error, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Boolean.FALSE;
    }
}
