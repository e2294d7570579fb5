package payment.ui;

import tormevan.rider.data.payment.PaymentMethodsResponse;

/**
 * Forwards the server's selected method from a payment-methods response to the home route.
 */
public final class SelectedPaymentMethodResultHandler extends Gd.i_2 implements Nd.e_2 {
    public Object L$0;
    public final PaymentMethodViewModel viewModel;

    public SelectedPaymentMethodResultHandler(PaymentMethodViewModel paymentMethodViewModel, Ed.f_2 continuation) {
        super(2, continuation);
        this.viewModel = paymentMethodViewModel;
    }

    @Override
    public final Ed.f_2 create(Object obj, Ed.f_2 continuation) {
        SelectedPaymentMethodResultHandler selectedPaymentMethodResultHandler = new SelectedPaymentMethodResultHandler(this.viewModel, continuation);
        selectedPaymentMethodResultHandler.L$0 = obj;
        return selectedPaymentMethodResultHandler;
    }

    @Override
    public final Object invoke(Object paymentMethodsResponse, Object continuation) {
        SelectedPaymentMethodResultHandler handler = (SelectedPaymentMethodResultHandler) create((PaymentMethodsResponse) paymentMethodsResponse, (Ed.f_2) continuation);
        Ad.x_2 unit = Ad.x_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I5.a_2.A(obj);
        PaymentMethodsResponse paymentMethodsResponse = (PaymentMethodsResponse) this.L$0;
        // Sent whether or not the selected method is null.
        this.viewModel.navigator.setResult(paymentMethodsResponse.selectedPaymentMethod, "SelectedPaymentMethodResult", "homeRoute");
        return Ad.x_2.a;
    }
}
