/*
 * Frame that resumes a suspended LabelledCollector.emit: it records the outcome in result, then
 * re-enters emit with this frame.
 */
package app.ride2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuationC extends ContinuationImpl {
    public int label;
    public Object result;
    public final LabelledCollector owner;

    public CollectorEmitContinuationC(LabelledCollector labelledCollector, Continuation continuation) {
        super(continuation);
        owner = labelledCollector;
    }

    @Override // app.coroutine.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sign bit set means resumed; the rest of label keeps the saved step for emit.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
