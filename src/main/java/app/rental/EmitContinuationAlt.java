/*
 * Same resume pattern as EmitContinuation: it stores the result, marks label with the sign bit,
 * and calls emit(null, this) on its collector so the suspended emit call picks up again.
 */
package app.rental;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuationAlt extends ContinuationImpl {
    public Object result_;
    public int label = 0;
    public final FlowCollector alpha;

    public EmitContinuationAlt(FlowCollector alpha, Continuation continuation) {
        super(continuation);
        this.alpha = alpha;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result_ = obj;
        this.label |= Integer.MIN_VALUE;
        return alpha.emit(null, this);
    }
}
