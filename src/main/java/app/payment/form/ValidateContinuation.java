/*
 * Continuation for the static PaymentSheetViewModel.validate. It records the resumed value, flags
 * the label as a resumption and calls validate again on the owner with itself. A completed result
 * comes back wrapped.
 */
package app.payment.form;

import app.continuation.Continuation;
import app.coroutine.ContinuationImpl;
import app.lang.ResultWrapper;
import app.model.ItemModel;
import coroutine.CoroutineSingletons;

public final class ValidateContinuation extends ContinuationImpl {
    public PaymentSheetViewModel viewModel;
    public ItemModel handle;
    public Object result;
    /**
     * Suspension label of validate. Its sign bit is set on resume.
     */
    public int labelBits;
    public final PaymentSheetViewModel owner;

    public ValidateContinuation(PaymentSheetViewModel paymentSheetViewModel, Continuation continuation) {
        super(continuation);
        this.owner = paymentSheetViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption
        this.labelBits |= Integer.MIN_VALUE;
        // Both arguments after the owner are null. A suspension marker is returned as is, and any
        // other result R becomes new ResultWrapper(R).
        Object returnObject = PaymentSheetViewModel.validate(this.owner, null, null, this);
        return returnObject == CoroutineSingletons.COROUTINE_SUSPENDED
                ? returnObject
                : new ResultWrapper(returnObject);
    }
}
