/*
 * Resumption frame for a suspended LabelledCollector.emit call: on resume it saves the outcome in
 * result and re-enters emit with itself as the continuation.
 */
package app.ride2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LabelledCollector owner;

    public CollectorEmitContinuation(LabelledCollector labelledCollector, Continuation continuation) {
        super(continuation);
        owner = labelledCollector;
    }

    @Override // app.coroutine.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks the frame as resumed, while the low bits keep the step emit
        // saved.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
