package app.payment.ui2;

import app.coroutine.ContinuationImpl;
import app.flow7.SwitchCollector;
import coroutines.Continuation;

/**
 * Keeps the resumed value and passes itself back into the collector's emit when resumed.
 */
public final class StateEmitContinuation extends ContinuationImpl {

    public final SwitchCollector collector;
    public Object result;
    public int label;

    public StateEmitContinuation(SwitchCollector switchcollector, Continuation continuation) {
        super(continuation);
        collector = switchcollector;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        result = result2;
        // Only the top bit is added to label, and the other bits stay as they were.
        label = label | 0x80000000;
        return collector.emit(null, this);
    }
}
