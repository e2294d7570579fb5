package payment.ui;

/**
 * Resets add-payment state when the charge request fails; false means not handled.
 */
public final class AddPaymentErrorHandler extends Gd.i_2 implements Nd.e_2 {
    public final PaymentMethodViewModel viewModel;

    public AddPaymentErrorHandler(PaymentMethodViewModel paymentMethodViewModel, Ed.f_2 continuation) {
        super(2, continuation);
        this.viewModel = paymentMethodViewModel;
    }

    @Override
    public final Ed.f_2 create(Object obj, Ed.f_2 continuation) {
        return new AddPaymentErrorHandler(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object throwable, Object continuation) {
        ((AddPaymentErrorHandler) create((Throwable) throwable, (Ed.f_2) continuation)).invokeSuspend(Ad.x_2.a);
        return Boolean.FALSE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        I5.a_2.A($result);
        this.viewModel.resetAddPaymentState();
        return Boolean.FALSE;
    }
}
