/*
 * On a payment-card-added result, clears the view model's add-payment action to "" inside a
 * mutable snapshot taken from the current one, then answers TRUE.
 */
package payment.ui;

import cardadded.PaymentCardAddedResult;

public final class ResetPaymentFieldHandler extends Gd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PaymentMethodViewModel viewModel;

    public ResetPaymentFieldHandler(PaymentMethodViewModel paymentMethodViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = paymentMethodViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetPaymentFieldHandler(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        ((ResetPaymentFieldHandler) create((PaymentCardAddedResult) result, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        PaymentMethodViewModel paymentMethodViewModel = this.viewModel;
        R0.i_2 parent = R0.p_2.j();
        R0.c_2 mutableParent;
        // A current snapshot that is not an R0.c_2, or a null from B, skips the write and falls
        // through to the IllegalStateException at the end.
        if (parent instanceof R0.c_2) {
            mutableParent = (R0.c_2) parent;
        } else {
            mutableParent = null;
        }
        if (mutableParent != null) {
            R0.c_2 mutableSnapshot = mutableParent.B(null, null);
            if (mutableSnapshot != null) {
                try {
                    R0.i_2 previous = mutableSnapshot.j();
                    // The inner finally hands the entered value back to p even if the setter
                    // throws; the outer finally calls c whether or not the apply step succeeds.
                    try {
                        paymentMethodViewModel.setAddPaymentMethodAction("");
                    } finally {
                        R0.i_2.p(previous);
                    }
                    mutableSnapshot.v().a();
                } finally {
                    mutableSnapshot.c();
                }
                // TRUE is returned only after the write path finishes; every other path ends in
                // the exception below.
                return Boolean.TRUE;
            }
        }
        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot".toString());
    }
}
