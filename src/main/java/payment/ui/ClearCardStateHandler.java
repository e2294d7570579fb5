/*
 * Callback for a web-payment success result: it reloads the view model's loader and answers TRUE.
 */
package payment.ui;

import app.webpayment.WebPaymentSuccessResult;

public final class ClearCardStateHandler extends Gd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PaymentMethodViewModel viewModel;

    public ClearCardStateHandler(PaymentMethodViewModel paymentMethodViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = paymentMethodViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearCardStateHandler(this.viewModel, continuation);
    }

    /**
     * Although the parameter is named paymentCardDestination, it is cast to
     * WebPaymentSuccessResult and then dropped by create; any other type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object paymentCardDestination, Object continuation) {
        ((ClearCardStateHandler) create((WebPaymentSuccessResult) paymentCardDestination, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        this.viewModel.loader.reload();
        return Boolean.TRUE;
    }
}
