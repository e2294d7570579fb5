package app.payment.form;

import app.continuation.Continuation;
import app.coroutine.ContinuationImpl;
import app.flow.StageCollector;

/**
 * Resumption state for StageCollector.emit. The sign bit in labelBits flags a resumed call, and
 * the arguments are reloaded from saved state.
 */
public final class MethodCallContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final StageCollector collector;

    public MethodCallContinuation(StageCollector stageCollector, Continuation continuation) {
        super(continuation);
        this.collector = stageCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption
        this.labelBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
