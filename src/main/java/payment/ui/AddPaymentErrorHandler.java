/*
 * Error callback bound to a view model: on a Throwable it resets the add-payment state and answers
 * FALSE.
 */
package payment.ui;

public final class AddPaymentErrorHandler extends Gd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PaymentMethodViewModel viewModel;

    public AddPaymentErrorHandler(PaymentMethodViewModel paymentMethodViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = paymentMethodViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AddPaymentErrorHandler(this.viewModel, continuation);
    }

    /**
     * The throwable is cast and then dropped by create, so every error leads to the same reset and
     * the same FALSE result.
     */
    @Override
    public final Object invoke(Object throwable, Object continuation) {
        ((AddPaymentErrorHandler) create((Throwable) throwable, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        return Boolean.FALSE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        this.viewModel.resetAddPaymentState();
        return Boolean.FALSE;
    }
}
