/*
 * Continuation for the static PaymentSheetViewModel.refresh. It records the resumed value, flags
 * the label as a resumption and calls refresh again on the owner with itself.
 */
package app.payment.form;

import app.continuation.Continuation;
import app.coroutine.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public PaymentSheetViewModel viewModel;
    public String key;
    public Object result;
    /**
     * Suspension label of refresh. Its sign bit is set on resume.
     */
    public int labelBits;
    public final PaymentSheetViewModel owner;

    public RefreshContinuation(PaymentSheetViewModel paymentSheetViewModel, Continuation continuation) {
        super(continuation);
        this.owner = paymentSheetViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption
        this.labelBits |= Integer.MIN_VALUE;
        // The second argument is null, and refresh's return value, suspension marker or not, is
        // passed back unchanged.
        return PaymentSheetViewModel.refresh(this.owner, null, this);
    }
}
