/*
 * Callback for a CorporateAccountUpdate result: it reloads the view model's loader and answers
 * TRUE.
 */
package payment.ui;

import corporate.CorporateAccountUpdate;

public final class RenlaLorUpdateHandler extends Gd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PaymentMethodViewModel viewModel;

    public RenlaLorUpdateHandler(PaymentMethodViewModel paymentMethodViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = paymentMethodViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RenlaLorUpdateHandler(this.viewModel, continuation);
    }

    /**
     * The update is cast only to check its type and is not passed on, so every accepted update
     * triggers the same reload.
     */
    @Override
    public final Object invoke(Object renlaLorUpdate, Object continuation) {
        ((RenlaLorUpdateHandler) create((CorporateAccountUpdate) renlaLorUpdate, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        this.viewModel.loader.reload();
        return Boolean.TRUE;
    }
}
