/*
 * Coroutine body that works out one index and passes it to the callback as an Integer. The
 * tracker's visibility picks the source: the index fixed at construction or the current value of
 * the int state. Nothing is written back; invoke builds a fresh copy with the same four fields and
 * runs the body at once.
 */
package app.taxi.nav;

import app.compose.ZoneTracker;
import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.CoroutineScope;

public final class SelectedIndexSuspend extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final Function1 callback;
    /**
     * Read once per run through isVisible; its value at that moment decides the branch.
     */
    public final ZoneTracker tracker;
    public final int index;
    public final IntState state;

    public SelectedIndexSuspend(Function1 callback, ZoneTracker tracker, int index, IntState state, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.tracker = tracker;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectedIndexSuspend(this.callback, this.tracker, this.index, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectedIndexSuspend selectedIndexSuspend = (SelectedIndexSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectedIndexSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // While the tracked sheet is shown the fixed index wins; otherwise the state must be a
        // MutableIntState, or the cast fails.
        int index = this.tracker.isVisible() ? this.index : ((MutableIntState) this.state).getIntValue();
        Integer selectedIndex = new Integer(index);
        // Example: with index 3 fixed and the state holding 1, the callback gets 3 while the
        // tracker is visible and 1 otherwise.
        this.callback.invoke(selectedIndex);
        return Unit.INSTANCE;
    }
}
