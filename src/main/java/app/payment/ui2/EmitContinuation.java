package app.payment.ui2;

import app.coroutine.ContinuationImpl;
import app.flow7.SwitchCollector;
import coroutines.Continuation;

/**
 * Holds the value it was resumed with and hands itself back to the collector's emit when resumed.
 */
public final class EmitContinuation extends ContinuationImpl {

    public final SwitchCollector collector;
    public Object result;
    public int label;

    public EmitContinuation(SwitchCollector switchcollector, Continuation continuation) {
        super(continuation);
        collector = switchcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the top bit of label and keeps the lower bits, then re-enters emit with null as the
        // value.
        label = label | 0x80000000;
        return collector.emit(null, this);
    }
}
