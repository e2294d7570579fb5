/*
 * Continuation for PaymentSheetViewModel.reload. It records the result, flags the label as a
 * resumption and calls reload again with itself. A completed result is wrapped before it is
 * returned.
 */
package app.payment.form;

import app.continuation.Continuation;
import app.coroutine.ContinuationImpl;
import app.lang.ResultWrapper;
import coroutine.CoroutineSingletons;

public final class ReloadContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Label of the suspended reload. Its sign bit marks re-entry.
     */
    public int labelBits;
    public final PaymentSheetViewModel viewModel;

    public ReloadContinuation(PaymentSheetViewModel paymentSheetViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = paymentSheetViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption
        this.labelBits |= Integer.MIN_VALUE;
        Object returnObject = this.viewModel.reload(null, this);
        // A suspension marker is passed on as is, so the caller suspends too. Any other value R
        // comes back as new ResultWrapper(R).
        return returnObject == CoroutineSingletons.COROUTINE_SUSPENDED
                ? returnObject
                : new ResultWrapper(returnObject);
    }
}
