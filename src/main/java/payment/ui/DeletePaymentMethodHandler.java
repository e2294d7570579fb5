/*
 * Handles the response to deleting a payment method. create stores the response in L$0 so that
 * invokeSuspend can read it back. Status 0 rebuilds the amountState collection without the deleted
 * id. Any other status updates inputState with the selected method id, when there is one, and
 * posts the selected method as SelectedPaymentMethodResult for homeRoute.
 */
package payment.ui;

import app.flows.d1_2;
import java.util.ArrayList;
import java.util.Collection;
import tormevan.rider.data.payment.DeletePaymentMethodResponse;

public final class DeletePaymentMethodHandler extends Gd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the argument passed to create; invokeSuspend casts it back, so it must be a
     * DeletePaymentMethodResponse.
     */
    public Object L$0;
    public final PaymentMethodViewModel viewModel;
    public final String $methodId;

    public DeletePaymentMethodHandler(PaymentMethodViewModel paymentMethodViewModel, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = paymentMethodViewModel;
        this.$methodId = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        DeletePaymentMethodHandler deletePaymentMethodHandler = new DeletePaymentMethodHandler(this.viewModel, this.$methodId, continuation);
        deletePaymentMethodHandler.L$0 = obj;
        return deletePaymentMethodHandler;
    }

    @Override
    public final Object invoke(Object deletePaymentMethodResponse, Object continuation) {
        DeletePaymentMethodHandler handler = (DeletePaymentMethodHandler) create((DeletePaymentMethodResponse) deletePaymentMethodResponse, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        DeletePaymentMethodResponse deletePaymentMethodResponse = (DeletePaymentMethodResponse) this.L$0;
        int status = deletePaymentMethodResponse.getStatus();
        PaymentMethodViewModel paymentMethodViewModel = this.viewModel;
        if (status == 0) {
            d1_2 d1_2Var = paymentMethodViewModel.amountState;
            Collection list = (Collection) d1_2Var.getValue();
            // A new list is built and stored rather than editing the current value in place.
            ArrayList arrayList = new ArrayList<>(list.size() + 1);
            arrayList.addAll(list);
            // remove(Object) drops only the first element equal to the id; if nothing matches, an
            // equal list is stored, so [a, b] with id c stays [a, b].
            arrayList.remove(this.$methodId);
            d1_2Var.k(arrayList);
        } else {
            String str2 = deletePaymentMethodResponse.getSelectedPaymentMethodId();
            // A null selected id leaves inputState as it is, but the navigation result below is
            // still set.
            if (str2 != null) {
                paymentMethodViewModel.inputState.k(new SelectedPaymentMethod2(str2, false));
            }
            paymentMethodViewModel.navigator.setResult(deletePaymentMethodResponse.getSelectedPaymentMethod(), "SelectedPaymentMethodResult", "homeRoute");
        }
        return kotlin.Unit.INSTANCE;
    }
}
