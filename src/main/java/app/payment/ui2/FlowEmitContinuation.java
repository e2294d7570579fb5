/*
 * Resumes a suspended FlowCollector.emit: invokeSuspend stores the incoming value in result, sets
 * the sign bit of label, and calls emit again with this frame as the continuation.
 */
package app.payment.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation extends ContinuationImpl {

    public final FlowCollector collector;
    public Object result;
    public int label;

    public FlowEmitContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | 0x80000000;
        return collector.emit(null, this);
    }
}
