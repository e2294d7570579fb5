/*
 * Resumes a suspended StageCollector.emit call. It stores the incoming result, flags the label as
 * a resumption and calls emit again with itself as the continuation.
 */
package app.payment.form;

import app.continuation.Continuation;
import app.coroutine.ContinuationImpl;
import app.flow.StageCollector;

public final class ContinueContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Saved label of the emit call. Its highest bit marks re-entry, as set in invokeSuspend.
     */
    public int labelBits;
    public final StageCollector collector;

    public ContinueContinuation(StageCollector stageCollector, Continuation continuation) {
        super(continuation);
        this.collector = stageCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption
        this.labelBits |= Integer.MIN_VALUE;
        // emit gets a null value here, and its return value, suspension marker or not, is returned
        // unchanged.
        return this.collector.emit(null, this);
    }
}
