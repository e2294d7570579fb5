/*
 * Continuation frame for a suspended emit on a FlowCollector: it holds the collector, the resumed
 * value and a label, and resumes by calling collector.emit again with itself.
 */
package app.payment.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {

    public final FlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuation(FlowCollector switchcollector, Continuation continuation) {
        super(continuation);
        collector = switchcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label, keeping its lower bits, before re-entering emit.
        label = label | 0x80000000;
        return collector.emit(null, this);
    }
}
