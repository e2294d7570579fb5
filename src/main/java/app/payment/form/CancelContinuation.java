/*
 * Continuation for StageCollector.emit. It records the resumed value, sets the resumption flag in
 * its label and calls emit again, passing itself in place of a fresh continuation.
 */
package app.payment.form;

import app.continuation.Continuation;
import app.coroutine.ContinuationImpl;
import app.flow.StageCollector;

public final class CancelContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Label of the suspended emit call. Its sign bit is the flag set in invokeSuspend.
     */
    public int labelBits;
    public final StageCollector collector;

    public CancelContinuation(StageCollector stageCollector, Continuation continuation) {
        super(continuation);
        this.collector = stageCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption
        this.labelBits |= Integer.MIN_VALUE;
        // The value argument is null, and whatever emit returns, including a suspension marker,
        // goes straight back to the caller.
        return this.collector.emit(null, this);
    }
}
