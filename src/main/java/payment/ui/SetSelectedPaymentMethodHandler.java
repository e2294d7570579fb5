/*
 * Applies the response to setting a payment method as selected. Status 1 writes a copy of the
 * captured selected state, with its flag false, into inputState. Any other status restores the
 * captured fallback state instead. In both cases the response's selected method is posted as
 * SelectedPaymentMethodResult for homeRoute.
 */
package payment.ui;

import tormevan.rider.data.payment.SetPaymentMethodAsSelectedResponse;
import tormevan.rider.data.vehicle.SelectedPaymentMethod;

public final class SetSelectedPaymentMethodHandler extends Gd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final PaymentMethodViewModel viewModel;
    /**
     * Written, with its flag cleared, only when the response status is exactly 1.
     */
    public final SelectedPaymentMethod2 $selectedState;
    /**
     * Written unchanged for every status other than 1, for example 0 or 2.
     */
    public final SelectedPaymentMethod2 $fallbackState;

    public SetSelectedPaymentMethodHandler(PaymentMethodViewModel paymentMethodViewModel, SelectedPaymentMethod2 selectedState, SelectedPaymentMethod2 fallbackState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = paymentMethodViewModel;
        this.$selectedState = selectedState;
        this.$fallbackState = fallbackState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SetSelectedPaymentMethodHandler setSelectedPaymentMethodHandler = new SetSelectedPaymentMethodHandler(this.viewModel, this.$selectedState, this.$fallbackState, continuation);
        setSelectedPaymentMethodHandler.L$0 = obj;
        return setSelectedPaymentMethodHandler;
    }

    @Override
    public final Object invoke(Object setPaymentMethodAsSelectedResponse, Object continuation) {
        SetSelectedPaymentMethodHandler handler = (SetSelectedPaymentMethodHandler) create((SetPaymentMethodAsSelectedResponse) setPaymentMethodAsSelectedResponse, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        SetPaymentMethodAsSelectedResponse setPaymentMethodAsSelectedResponse = (SetPaymentMethodAsSelectedResponse) this.L$0;
        PaymentMethodViewModel paymentMethodViewModel = this.viewModel;
        paymentMethodViewModel.inputState.k(setPaymentMethodAsSelectedResponse.status == 1 ? SelectedPaymentMethod2.copy(this.$selectedState, false) : this.$fallbackState);
        SelectedPaymentMethod selectedPaymentMethod = setPaymentMethodAsSelectedResponse.selectedPaymentMethod;
        // The navigation result is set whatever the status, so the caller still receives the
        // response's selected method when the fallback state was restored.
        paymentMethodViewModel.navigator.setResult(selectedPaymentMethod, "SelectedPaymentMethodResult", "homeRoute");
        return kotlin.Unit.INSTANCE;
    }
}
