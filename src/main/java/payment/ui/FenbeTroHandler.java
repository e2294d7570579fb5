/*
 * Opens the save-card route for the selected add-payment method. It parses the view model's
 * selected add-payment string into AddPaymentMethod and takes its amount and formatted amount. It
 * then navigates with FenbeTroArgs built from those values, the captured method string and the
 * fixed provider "STRIPE".
 */
package payment.ui;

import app.navigation2.NavigateToDestination;
import tormevan.app.ui.screens.fenbetro.FenbeTroArgs;
import tormevan.rider.data.payment.AddPaymentMethod;
import app.support2.WalletHelpersKt;

public final class FenbeTroHandler extends Gd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PaymentMethodViewModel viewModel;
    public final String $method;

    public FenbeTroHandler(PaymentMethodViewModel paymentMethodViewModel, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = paymentMethodViewModel;
        this.$method = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FenbeTroHandler(this.viewModel, this.$method, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        FenbeTroHandler handler = (FenbeTroHandler) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        PaymentMethodViewModel paymentMethodViewModel = this.viewModel;
        String json = paymentMethodViewModel.getSelectedAddPaymentMethod();
        o6.d_2 builder = new o6.d_2(2);
        AddPaymentMethod method = (AddPaymentMethod) new ka.B_2(builder).a(AddPaymentMethod.class).a(json);
        String amountFormatted = method.amountFormatted;
        // A missing formatted amount becomes "", so FenbeTroArgs never gets null in this slot.
        if (amountFormatted == null) {
            amountFormatted = "";
        }
        long amount = method.amount;
        // No check on the amount is made here, so an amount of 0 is passed through to the route
        // arguments as it is.
        NavigateToDestination route = WalletHelpersKt.toSaveCardRoute(new FenbeTroArgs(amount, amountFormatted, this.$method, "STRIPE", null));
        paymentMethodViewModel.navigator.navigate(route);
        return kotlin.Unit.INSTANCE;
    }
}
