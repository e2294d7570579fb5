package payment.ui;

/**
 * Marks the given selection as in progress by publishing a copy of it with the flag set to true.
 */
public final class PaymentStateSetter extends Gd.i_2 implements Nd.c_2 {
    public final PaymentMethodViewModel viewModel;
    public final SelectedMethodState state;

    public PaymentStateSetter(PaymentMethodViewModel paymentMethodViewModel, SelectedMethodState selectedMethodState, Ed.f_2 continuation) {
        super(1, continuation);
        this.viewModel = paymentMethodViewModel;
        this.state = selectedMethodState;
    }

    @Override
    public final Ed.f_2 create(Ed.f_2 continuation) {
        return new PaymentStateSetter(this.viewModel, this.state, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // The parameter is the continuation only; this runs with no other input.
        PaymentStateSetter paymentStateSetter = (PaymentStateSetter) create((Ed.f_2) continuation);
        Ad.x_2 unit = Ad.x_2.a;
        paymentStateSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        I5.a_2.A($result);
        // Copies rather than mutating, so the stored state instance is left unchanged.
        this.viewModel.inputState.k(SelectedMethodState.copy(this.state, true));
        return Ad.x_2.a;
    }
}
