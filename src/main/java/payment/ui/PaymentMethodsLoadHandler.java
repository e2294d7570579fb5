package payment.ui;

import tormevan.rider.data.payment.PaymentMethodsResponse;

/**
 * Takes indexed payment-method responses; index 0 is the first emission.
 */
public final class PaymentMethodsLoadHandler extends Gd.i_2 implements Nd.e_2 {
    public Object L$0;
    public final PaymentMethodViewModel viewModel;

    public PaymentMethodsLoadHandler(PaymentMethodViewModel paymentMethodViewModel, Ed.f_2 continuation) {
        super(2, continuation);
        this.viewModel = paymentMethodViewModel;
    }

    @Override
    public final Ed.f_2 create(Object obj, Ed.f_2 continuation) {
        PaymentMethodsLoadHandler paymentMethodsLoadHandler = new PaymentMethodsLoadHandler(this.viewModel, continuation);
        paymentMethodsLoadHandler.L$0 = obj;
        return paymentMethodsLoadHandler;
    }

    @Override
    public final Object invoke(Object indexedValue, Object continuation) {
        PaymentMethodsLoadHandler handler = (PaymentMethodsLoadHandler) create((Bd.x_2) indexedValue, (Ed.f_2) continuation);
        Ad.x_2 unit = Ad.x_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I5.a_2.A(obj);
        Bd.x_2 indexedValue = (Bd.x_2) this.L$0;
        int index = indexedValue.a;
        PaymentMethodsResponse paymentMethodsResponse = (PaymentMethodsResponse) indexedValue.b;
        PaymentMethodViewModel paymentMethodViewModel = this.viewModel;
        // On the first emission, a selection already present is kept so local choices survive.
        if (index == 0) {
            if (paymentMethodViewModel.inputState.getValue() == null) {
                String selectedId = paymentMethodsResponse.selectedPaymentMethodId;
                // A null server id clears the selection.
                paymentMethodViewModel.inputState.k(selectedId != null ? new SelectedMethodState(selectedId, false) : null);
            }
        } else {
            // Later emissions reset the list and always overwrite the selection.
            paymentMethodViewModel.amountState.k(Bd.u_2.a);
            String selectedId = paymentMethodsResponse.selectedPaymentMethodId;
            paymentMethodViewModel.inputState.k(selectedId != null ? new SelectedMethodState(selectedId, false) : null);
        }
        return Ad.x_2.a;
    }
}
