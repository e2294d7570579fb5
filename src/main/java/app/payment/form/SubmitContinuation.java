/*
 * Resumes PaymentStateFlow.emit: stores the resumed result, marks the label and re-enters emit on
 * the owner with itself.
 */
package app.payment.form;

import app.continuation.Continuation;
import app.coroutine.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Label of the suspended emit. Its sign bit marks re-entry.
     */
    public int labelBits;
    public final PaymentStateFlow owner;

    public SubmitContinuation(PaymentStateFlow paymentStateFlow, Continuation continuation) {
        super(continuation);
        this.owner = paymentStateFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption
        this.labelBits |= Integer.MIN_VALUE;
        // Calls emit with a null value and returns its result unchanged.
        return this.owner.emit(null, this);
    }
}
