/*
 * Coroutine body that calls its stored callback once with false. Each invoke builds a new instance
 * carrying the same callback and the given continuation, runs invokeSuspend directly and returns
 * Unit; the first argument must be a CoroutineScope only to pass the cast.
 */
package app.taxi.nav;

import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class DisableMapSuspend extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    /**
     * Must accept a Boolean; this class only ever passes it false.
     */
    public final Function1 callback;

    public DisableMapSuspend(Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DisableMapSuspend(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DisableMapSuspend disableMapSuspend = (DisableMapSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        disableMapSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Boolean disabled = Boolean.FALSE;
        this.callback.invoke(disabled);
        return Unit.INSTANCE;
    }
}
