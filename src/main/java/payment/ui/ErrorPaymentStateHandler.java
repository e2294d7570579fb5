package payment.ui;

/**
 * On error, restores the state captured before the request; false marks the error as not handled.
 */
public final class ErrorPaymentStateHandler extends Gd.i_2 implements Nd.e_2 {
    public final PaymentMethodViewModel viewModel;
    public final SelectedMethodState state;

    public ErrorPaymentStateHandler(PaymentMethodViewModel paymentMethodViewModel, SelectedMethodState selectedMethodState, Ed.f_2 continuation) {
        super(2, continuation);
        this.viewModel = paymentMethodViewModel;
        this.state = selectedMethodState;
    }

    @Override
    public final Ed.f_2 create(Object obj, Ed.f_2 continuation) {
        return new ErrorPaymentStateHandler(this.viewModel, this.state, continuation);
    }

    @Override
    public final Object invoke(Object throwable, Object continuation) {
        ((ErrorPaymentStateHandler) create((Throwable) throwable, (Ed.f_2) continuation)).invokeSuspend(Ad.x_2.a);
        return Boolean.FALSE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        I5.a_2.A($result);
        // The throwable is ignored; only the saved state is restored.
        this.viewModel.inputState.k(this.state);
        return Boolean.FALSE;
    }
}
