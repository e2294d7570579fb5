package payment.ui;

import tormevan.rider.data.payment.SetPaymentMethodAsSelectedResponse;
import tormevan.rider.data.vehicle.SelectedPaymentMethod;

/**
 * Applies the server's response to a request to set the selected payment method, then hands the
 * chosen method back to the home route.
 */
public final class SetSelectedPaymentMethodHandler extends Gd.i_2 implements Nd.e_2 {
    public Object L$0;
    public final PaymentMethodViewModel viewModel;
    public final SelectedMethodState $selectedState;
    public final SelectedMethodState $fallbackState;

    public SetSelectedPaymentMethodHandler(PaymentMethodViewModel paymentMethodViewModel, SelectedMethodState selectedState, SelectedMethodState fallbackState, Ed.f_2 continuation) {
        super(2, continuation);
        this.viewModel = paymentMethodViewModel;
        this.$selectedState = selectedState;
        this.$fallbackState = fallbackState;
    }

    @Override
    public final Ed.f_2 create(Object obj, Ed.f_2 continuation) {
        SetSelectedPaymentMethodHandler setSelectedPaymentMethodHandler = new SetSelectedPaymentMethodHandler(this.viewModel, this.$selectedState, this.$fallbackState, continuation);
        // Stores the response for invokeSuspend.
        setSelectedPaymentMethodHandler.L$0 = obj;
        return setSelectedPaymentMethodHandler;
    }

    @Override
    public final Object invoke(Object setPaymentMethodAsSelectedResponse, Object continuation) {
        SetSelectedPaymentMethodHandler handler = (SetSelectedPaymentMethodHandler) create((SetPaymentMethodAsSelectedResponse) setPaymentMethodAsSelectedResponse, (Ed.f_2) continuation);
        Ad.x_2 unit = Ad.x_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        I5.a_2.A($result);
        SetPaymentMethodAsSelectedResponse setPaymentMethodAsSelectedResponse = (SetPaymentMethodAsSelectedResponse) this.L$0;
        PaymentMethodViewModel paymentMethodViewModel = this.viewModel;
        // Status 1 keeps the requested selection with the flag cleared; any other status restores
        // the fallback state.
        paymentMethodViewModel.inputState.k(setPaymentMethodAsSelectedResponse.status == 1 ? SelectedMethodState.copy(this.$selectedState, false) : this.$fallbackState);
        SelectedPaymentMethod selectedPaymentMethod = setPaymentMethodAsSelectedResponse.selectedPaymentMethod;
        // The result is sent on every status, so the home route always gets the server's selected
        // method, possibly null.
        paymentMethodViewModel.navigator.setResult(selectedPaymentMethod, "SelectedPaymentMethodResult", "homeRoute");
        return Ad.x_2.a;
    }
}
