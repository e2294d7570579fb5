/*
 * Resumes a suspended emit call: it stores the incoming result and marks itself resumed. It then
 * re-enters emit on the captured collector with this continuation.
 */
package app.flow2;

import app.continuations.Continuation;

import app.coroutine.ContinuationImpl;

/**
 * Continuation of a suspended {@link FlowCollector#emit} call.
 */
public final class EmitContinuation extends ContinuationImpl {
    public FlowCollector collectorRef;

    public Object result;

    public int resultState;

    public final FlowCollector collector;

    public EmitContinuation(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit, Integer.MIN_VALUE, which the state machine reads to tell a resumed
        // call from a fresh one.
        this.resultState |= -2147483648;
        return collector.emit(null, this);
    }
}
