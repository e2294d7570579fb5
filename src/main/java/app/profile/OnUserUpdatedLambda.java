/*
 * Coroutine step for a successful update. invoke casts its arguments, creates a new instance for
 * the continuation, runs invokeSuspend with Unit and returns Unit. The response is only cast and
 * never stored, so the callback runs without seeing it.
 */
package app.profile;

import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import tormevan.app.data.user.UpdateUserResponse;

/**
 * Runs the given callback once an {@link UpdateUserResponse} arrives.
 */
public final class OnUserUpdatedLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final Function0 onUpdated;

    public OnUserUpdatedLambda(Function0 onUpdated, Continuation continuation) {
        super(2, continuation);
        this.onUpdated = onUpdated;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result passed as the resume value is rethrown before the callback runs.
        ResultKt.throwOnFailure(result);
        onUpdated.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the callback carries over to the new instance; the response value is discarded.
        return new OnUserUpdatedLambda(onUpdated, continuation);
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        OnUserUpdatedLambda lambda =
                (OnUserUpdatedLambda) create((UpdateUserResponse) response, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
