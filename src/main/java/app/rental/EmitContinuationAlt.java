package app.rental;

import continuation.Continuation;
import app.coroutine.ContinuationImpl;
import emitters.FlowEmitter;

/**
 * Continuation for a suspended emit call, built the same way as EmitContinuation.
 */
public final class EmitContinuationAlt extends ContinuationImpl {
    public Object result_;
    public int label = 0;
    public final FlowEmitter alpha;

    public EmitContinuationAlt(FlowEmitter alpha, Continuation continuation) {
        super(continuation);
        this.alpha = alpha;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result_ = obj;
        // The sign bit marks this call as a resume for the emit call it re-enters.
        this.label |= Integer.MIN_VALUE;
        return alpha.emit(null, this);
    }
}
