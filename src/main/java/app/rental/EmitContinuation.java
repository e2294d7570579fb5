/*
 * Continuation that keeps the resumed result and calls FlowCollector.emit on the stored collector
 * again, passing itself, so emit can continue where it suspended.
 */
package app.rental;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result_;
    public int label = 0;
    public final FlowCollector alpha;

    public EmitContinuation(FlowCollector alpha2, Continuation continuation) {
        super(continuation);
        this.alpha = alpha2;
    }

    @Override // app.coroutine.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result_ = obj;
        // Sets the sign bit of label before re-entering emit, leaving the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return alpha.emit(null, this);
    }
}
