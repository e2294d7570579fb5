/*
 * Continuation frame for LabelledCollector.emit: when resumed it keeps the outcome in result and
 * calls emit again, passing itself.
 */
package app.ride2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuationD extends ContinuationImpl {
    public int label;
    public Object result;
    public final LabelledCollector owner;

    public CollectorEmitContinuationD(LabelledCollector labelledCollector, Continuation continuation) {
        super(continuation);
        owner = labelledCollector;
    }

    @Override // app.coroutine.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // ORing in the sign bit flags a resumption and leaves the saved step in the lower bits
        // intact.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
