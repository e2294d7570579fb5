/*
 * Second saved-state holder for a suspended FilteringCollector.emit call; on resumption it keeps
 * the result and re-enters emit with itself.
 */
package tormevan.rider.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FormEmitSecondContinuation extends ContinuationImpl {
    public int I$0;
    public final FilteringCollector parent;
    public Object result;

    public FormEmitSecondContinuation(FilteringCollector filteringCollector, Continuation continuation) {
        super(continuation);
        this.parent = filteringCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.I$0 |= Integer.MIN_VALUE;
        // emit receives this object again, with its stored result and flagged label.
        return parent.emit(null, this);
    }
}
