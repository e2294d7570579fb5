/*
 * Reacts to indexed payment-methods responses; create places each IndexedValue in L$0. The first
 * response (index 0) only fills inputState from the response's selected method id, and only when
 * nothing is selected yet. Every later response resets amountState to Bd.u_2.a and overwrites
 * inputState with the selected id, or with null when the response has none.
 */
package payment.ui;

import tormevan.rider.data.payment.PaymentMethodsResponse;

public final class PaymentMethodsLoadHandler extends Gd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final PaymentMethodViewModel viewModel;

    public PaymentMethodsLoadHandler(PaymentMethodViewModel paymentMethodViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = paymentMethodViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PaymentMethodsLoadHandler paymentMethodsLoadHandler = new PaymentMethodsLoadHandler(this.viewModel, continuation);
        paymentMethodsLoadHandler.L$0 = obj;
        return paymentMethodsLoadHandler;
    }

    @Override
    public final Object invoke(Object indexedValue, Object continuation) {
        PaymentMethodsLoadHandler handler = (PaymentMethodsLoadHandler) create((kotlin.collections.IndexedValue) indexedValue, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        kotlin.collections.IndexedValue indexedValue = (kotlin.collections.IndexedValue) this.L$0;
        int index = indexedValue.getIndex();
        PaymentMethodsResponse paymentMethodsResponse = (PaymentMethodsResponse) indexedValue.getValue();
        PaymentMethodViewModel paymentMethodViewModel = this.viewModel;
        // Index 0 keeps an existing selection: if inputState already holds a method, the first
        // response leaves it alone, while the response at index 1 replaces it.
        if (index == 0) {
            if (paymentMethodViewModel.inputState.getValue() == null) {
                String selectedId = paymentMethodsResponse.selectedPaymentMethodId;
                // The new state carries false as its flag; a null id stores null rather than an
                // empty state.
                paymentMethodViewModel.inputState.k(selectedId != null ? new SelectedPaymentMethod2(selectedId, false) : null);
            }
        } else {
            paymentMethodViewModel.amountState.k(Bd.u_2.a);
            String selectedId = paymentMethodsResponse.selectedPaymentMethodId;
            paymentMethodViewModel.inputState.k(selectedId != null ? new SelectedPaymentMethod2(selectedId, false) : null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
