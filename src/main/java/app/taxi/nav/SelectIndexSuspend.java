/*
 * Coroutine body that reports a selection and records it: it calls the callback with true, then
 * writes the fixed index into the int state. create copies the callback, index and state into a
 * new instance for each continuation.
 */
package app.taxi.nav;

import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.CoroutineScope;

public final class SelectIndexSuspend extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final int index;
    public final IntState state;

    public SelectIndexSuspend(Function1 callback, int index, IntState state, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectIndexSuspend(this.callback, this.index, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectIndexSuspend selectIndexSuspend = (SelectIndexSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectIndexSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Boolean selected = Boolean.TRUE;
        // The callback runs before the state changes, so while it runs the state still holds the
        // previous index.
        this.callback.invoke(selected);
        ((MutableIntState) this.state).setIntValue(this.index);
        return Unit.INSTANCE;
    }
}
