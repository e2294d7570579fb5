/*
 * Posts the selected payment method from a PaymentMethodsResponse as SelectedPaymentMethodResult
 * for homeRoute. create keeps the response in L$0 and invokeSuspend reads it back. The navigator
 * is the only part of the view model it uses.
 */
package payment.ui;

import tormevan.rider.data.payment.PaymentMethodsResponse;

public final class SelectedPaymentMethodResultHandler extends Gd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Must hold a PaymentMethodsResponse when invokeSuspend runs, because it is cast back without
     * a check.
     */
    public Object L$0;
    public final PaymentMethodViewModel viewModel;

    public SelectedPaymentMethodResultHandler(PaymentMethodViewModel paymentMethodViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = paymentMethodViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SelectedPaymentMethodResultHandler selectedPaymentMethodResultHandler = new SelectedPaymentMethodResultHandler(this.viewModel, continuation);
        selectedPaymentMethodResultHandler.L$0 = obj;
        return selectedPaymentMethodResultHandler;
    }

    @Override
    public final Object invoke(Object paymentMethodsResponse, Object continuation) {
        SelectedPaymentMethodResultHandler handler = (SelectedPaymentMethodResultHandler) create((PaymentMethodsResponse) paymentMethodsResponse, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        PaymentMethodsResponse paymentMethodsResponse = (PaymentMethodsResponse) this.L$0;
        // The selected method is forwarded as given, under the same key and route used by the
        // delete and set-selected handlers.
        this.viewModel.navigator.setResult(paymentMethodsResponse.selectedPaymentMethod, "SelectedPaymentMethodResult", "homeRoute");
        return kotlin.Unit.INSTANCE;
    }
}
