/*
 * Callback taking only a continuation: it writes a copy of the captured SelectedPaymentMethod2,
 * with its flag set to true, into the view model's inputState.
 */
package payment.ui;

public final class PaymentStateSetter extends Gd.i_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final PaymentMethodViewModel viewModel;
    public final SelectedPaymentMethod2 state;

    public PaymentStateSetter(PaymentMethodViewModel paymentMethodViewModel, SelectedPaymentMethod2 selectedMethodState, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.viewModel = paymentMethodViewModel;
        this.state = selectedMethodState;
    }

    /**
     * Only a continuation is taken here, unlike the two-argument handlers, which matches the 1
     * passed to the base constructor.
     */
    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new PaymentStateSetter(this.viewModel, this.state, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        PaymentStateSetter paymentStateSetter = (PaymentStateSetter) create((kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        paymentStateSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        // The same captured state is used on every run, so repeated runs write the same flagged
        // copy each time.
        this.viewModel.inputState.k(SelectedPaymentMethod2.copy(this.state, true));
        return kotlin.Unit.INSTANCE;
    }
}
