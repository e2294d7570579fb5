/*
 * Saved state for a suspended FilteringCollector.emit call; when resumed, it records the result
 * and calls emit again with itself.
 */
package tormevan.rider.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FormEmitContinuation extends ContinuationImpl {
    public int I$0;
    public final FilteringCollector parent;
    public Object result;

    public FormEmitContinuation(FilteringCollector filteringCollector, Continuation continuation) {
        super(continuation);
        this.parent = filteringCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.I$0 |= Integer.MIN_VALUE;
        // emit gets this object back, carrying the stored result and the flagged label.
        return parent.emit(null, this);
    }
}
