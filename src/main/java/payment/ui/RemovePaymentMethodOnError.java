/*
 * Error callback that rebuilds the view model's amountState collection without the captured method
 * id and answers FALSE.
 */
package payment.ui;

import app.flows.d1_2;
import java.util.ArrayList;
import java.util.Collection;

public final class RemovePaymentMethodOnError extends Gd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PaymentMethodViewModel viewModel;
    public final String $methodId;

    public RemovePaymentMethodOnError(PaymentMethodViewModel paymentMethodViewModel, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = paymentMethodViewModel;
        this.$methodId = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RemovePaymentMethodOnError(this.viewModel, this.$methodId, continuation);
    }

    /**
     * The Throwable is cast and discarded; the removal happens whatever error arrived.
     */
    @Override
    public final Object invoke(Object th, Object continuation) {
        ((RemovePaymentMethodOnError) create((Throwable) th, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        return Boolean.FALSE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        d1_2 d1_2Var = this.viewModel.amountState;
        Collection list = (Collection) d1_2Var.getValue();
        // A fresh list is stored instead of editing the current one; remove drops only the first
        // equal element, so [a, a, b] with id a becomes [a, b].
        ArrayList arrayList = new ArrayList<>(list.size() + 1);
        arrayList.addAll(list);
        arrayList.remove(this.$methodId);
        d1_2Var.k(arrayList);
        return Boolean.FALSE;
    }
}
