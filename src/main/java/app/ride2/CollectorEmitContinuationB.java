/*
 * Resumption frame for a LabelledCollector.emit call: it stores the resume outcome in result and
 * calls emit again, passing itself.
 */
package app.ride2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuationB extends ContinuationImpl {
    public int label;
    public Object result;
    public final LabelledCollector owner;

    public CollectorEmitContinuationB(LabelledCollector labelledCollector, Continuation continuation) {
        super(continuation);
        owner = labelledCollector;
    }

    @Override // app.coroutine.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resumed frame, and the lower bits still hold emit's saved step.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
