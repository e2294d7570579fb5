/*
 * Carries the suspended state of a LabelledCollector emit call, so that resuming re-enters emit
 * with this continuation and its saved result.
 */
package app.ride2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int state;
    public final LabelledCollector collector;

    public EmitContinuation2(LabelledCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so emit can tell a re-entry
        // apart from a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
