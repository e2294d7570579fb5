package payment.ui;

import corporate.CorporateAccountUpdate;

/**
 * Reloads payment data when a corporate account update result arrives.
 */
public final class RenlaLorUpdateHandler extends Gd.i_2 implements Nd.e_2 {
    public final PaymentMethodViewModel viewModel;

    public RenlaLorUpdateHandler(PaymentMethodViewModel paymentMethodViewModel, Ed.f_2 continuation) {
        super(2, continuation);
        this.viewModel = paymentMethodViewModel;
    }

    @Override
    public final Ed.f_2 create(Object obj, Ed.f_2 continuation) {
        return new RenlaLorUpdateHandler(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object renlaLorUpdate, Object continuation) {
        ((RenlaLorUpdateHandler) create((CorporateAccountUpdate) renlaLorUpdate, (Ed.f_2) continuation)).invokeSuspend(Ad.x_2.a);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        I5.a_2.A($result);
        // The update payload is not read; reload supplies the fresh state.
        this.viewModel.loader.reload();
        return Boolean.TRUE;
    }
}
