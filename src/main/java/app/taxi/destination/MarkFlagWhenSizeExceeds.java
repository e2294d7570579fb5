/*
 * Coroutine block that switches a boolean state to true once a value read from a ClickableState's
 * state rises above a fixed threshold. The flag is only ever set here, never cleared. Once it is
 * true, the block returns at once without reading the layout. create copies the three captured
 * values, and invoke runs the body directly and returns its result.
 */
package app.taxi.destination;

import state.MutableState;
import k0.ClickableState;

import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

public final class MarkFlagWhenSizeExceeds extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final ClickableState layout;
    public final int threshold;
    public final MutableState isExpanded;

    public MarkFlagWhenSizeExceeds(ClickableState clickableState, int i, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        layout = clickableState;
        threshold = i;
        isExpanded = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkFlagWhenSizeExceeds(this.layout, this.threshold, this.isExpanded, continuation);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object o, Object obj) {
        return ((MarkFlagWhenSizeExceeds) create((CoroutineScope) o, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (((Boolean) this.isExpanded.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        // The test is strictly greater. With a threshold of 2, a value of 2 leaves the flag false
        // and a value of 3 sets it.
        if (this.layout.state.currentValue() > this.threshold) {
            this.isExpanded.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
