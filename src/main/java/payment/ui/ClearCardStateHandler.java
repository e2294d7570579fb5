package payment.ui;

import app.webpayment.WebPaymentSuccessResult;

/**
 * Reloads payment data after a web payment succeeds.
 */
public final class ClearCardStateHandler extends Gd.i_2 implements Nd.e_2 {
    public final PaymentMethodViewModel viewModel;

    public ClearCardStateHandler(PaymentMethodViewModel paymentMethodViewModel, Ed.f_2 continuation) {
        super(2, continuation);
        this.viewModel = paymentMethodViewModel;
    }

    @Override
    public final Ed.f_2 create(Object obj, Ed.f_2 continuation) {
        return new ClearCardStateHandler(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object paymentCardDestination, Object continuation) {
        ((ClearCardStateHandler) create((WebPaymentSuccessResult) paymentCardDestination, (Ed.f_2) continuation)).invokeSuspend(Ad.x_2.a);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        I5.a_2.A($result);
        // The result object itself is not read; a reload fetches fresh state.
        this.viewModel.loader.reload();
        return Boolean.TRUE;
    }
}
