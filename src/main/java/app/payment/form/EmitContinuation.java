/*
 * Continuation that resumes PaymentStateFlow.emit. It records the result, sets the sign bit of its
 * label and calls emit again on the owning flow with itself.
 */
package app.payment.form;

import app.continuation.Continuation;
import app.coroutine.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Label of the suspended emit call. Its sign bit is the resumption flag.
     */
    public int labelBits;
    public final PaymentStateFlow owner;

    public EmitContinuation(PaymentStateFlow paymentStateFlow, Continuation continuation) {
        super(continuation);
        this.owner = paymentStateFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption
        this.labelBits |= Integer.MIN_VALUE;
        // Passes null as the value and returns emit's result unchanged.
        return this.owner.emit(null, this);
    }
}
