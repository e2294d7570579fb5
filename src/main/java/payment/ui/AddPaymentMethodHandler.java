/*
 * Runs the add-payment-method step for a view model. It first moves the add-payment action one
 * step on inside a mutable snapshot. It then parses the selected add-payment method string to read
 * its amount. A positive amount launches a chained request (amount update, charge-response
 * handling, error reset) through BookingDialogs.launchRequest on the captured scope; any other
 * amount clears the action instead. The scope and method string are fixed at construction and
 * copied into each instance that create makes.
 */
package payment.ui;

import actions.PaymentActions;
import app.flow5.BookingDialogs;
import tormevan.rider.data.payment.AddPaymentMethod;

public final class AddPaymentMethodHandler extends Gd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PaymentMethodViewModel viewModel;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final String $method;

    public AddPaymentMethodHandler(PaymentMethodViewModel paymentMethodViewModel, kotlinx.coroutines.CoroutineScope coroutineScope, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = paymentMethodViewModel;
        this.$scope = coroutineScope;
        this.$method = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AddPaymentMethodHandler(this.viewModel, this.$scope, this.$method, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        AddPaymentMethodHandler handler = (AddPaymentMethodHandler) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        PaymentMethodViewModel paymentMethodViewModel = this.viewModel;
        kotlin.ResultKt.throwOnFailure($result);
        // The action change happens inside the snapshot from Q6.y_2.i(); the paired finally blocks
        // make p and c run even when the getter or setter throws.
        R0.c_2 mutableSnapshot = Q6.y_2.i();
        try {
            R0.i_2 snapshotJ = mutableSnapshot.j();
            try {
                String action = paymentMethodViewModel.getAddPaymentMethodAction();
                paymentMethodViewModel.setAddPaymentMethodAction(PaymentActions.next(action));
            } finally {
                R0.i_2.p(snapshotJ);
            }
            mutableSnapshot.v().a();
        } finally {
            mutableSnapshot.c();
        }
        String json = paymentMethodViewModel.getSelectedAddPaymentMethod();
        o6.d_2 builder = new o6.d_2(2);
        // The selected method string goes through ka.B_2's adapter for AddPaymentMethod, built on
        // an o6.d_2(2) builder, and only the amount field of the result is kept.
        long amount = ((AddPaymentMethod) new ka.B_2(builder).a(AddPaymentMethod.class).a(json)).amount;
        // Zero or negative amounts never launch a request: an amount of 0 takes the else branch
        // and sets the action to "", while 500 launches the request chain.
        if (amount > 0L) {
            UpdateAmountContinuation updateAmount = new UpdateAmountContinuation(paymentMethodViewModel, this.$method, amount, null);
            HandleChargeResponseContinuation handleResponse = new HandleChargeResponseContinuation(paymentMethodViewModel, null);
            AddPaymentErrorHandler errorHandler = new AddPaymentErrorHandler(paymentMethodViewModel, null);
            // Arguments are positional: the settings repository, the captured scope, then the
            // update, response and error steps, each built with a null continuation.
            BookingDialogs.launchRequest(paymentMethodViewModel.settingsRepository, this.$scope, null, updateAmount, handleResponse, errorHandler, null, 34);
        } else {
            R0.c_2 mutableSnapshot2 = Q6.y_2.i();
            try {
                R0.i_2 snapshotJ2 = mutableSnapshot2.j();
                try {
                    paymentMethodViewModel.setAddPaymentMethodAction("");
                } finally {
                    R0.i_2.p(snapshotJ2);
                }
                mutableSnapshot2.v().a();
            } finally {
                mutableSnapshot2.c();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
