/*
 * Continuation frame for resuming a suspended FlowCollector.emit: it records the value it is
 * resumed with, marks label's sign bit, and calls emit again with itself.
 */
package app.payment.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class StateEmitContinuation extends ContinuationImpl {

    public final FlowCollector collector;
    public Object result;
    public int label;

    public StateEmitContinuation(FlowCollector switchcollector, Continuation continuation) {
        super(continuation);
        collector = switchcollector;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        result = result2;
        label = label | 0x80000000;
        return collector.emit(null, this);
    }
}
