/*
 * Error callback that writes a captured SelectedPaymentMethod2 back into the view model's
 * inputState and answers FALSE.
 */
package payment.ui;

public final class ErrorPaymentStateHandler extends Gd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PaymentMethodViewModel viewModel;
    public final SelectedPaymentMethod2 state;

    /**
     * The state given here is the one restored on failure; create passes it into each new
     * instance.
     */
    public ErrorPaymentStateHandler(PaymentMethodViewModel paymentMethodViewModel, SelectedPaymentMethod2 selectedMethodState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = paymentMethodViewModel;
        this.state = selectedMethodState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ErrorPaymentStateHandler(this.viewModel, this.state, continuation);
    }

    /**
     * The Throwable is cast and ignored, so FALSE comes back whatever error occurred.
     */
    @Override
    public final Object invoke(Object throwable, Object continuation) {
        ((ErrorPaymentStateHandler) create((Throwable) throwable, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        return Boolean.FALSE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        this.viewModel.inputState.k(this.state);
        return Boolean.FALSE;
    }
}
