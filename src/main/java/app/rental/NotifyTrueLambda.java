/*
 * Coroutine block that calls its callback with true each time it runs. The scope given to create
 * is not kept, and invoke runs the fresh instance at once and returns Unit whatever invokeSuspend
 * returns.
 */
package app.rental;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class NotifyTrueLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public NotifyTrueLambda(Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyTrueLambda(callback, continuation);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        NotifyTrueLambda mVar = (NotifyTrueLambda) create((CoroutineScope) value, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        mVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // No condition is checked: a run that gets this far always reports true, while a failure
        // carried in obj throws first and skips the callback.
        callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
