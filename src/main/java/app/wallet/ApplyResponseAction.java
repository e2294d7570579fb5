/*
 * Handles a payment request result for the wallet view model as a two-argument suspend lambda:
 * create binds the incoming value to a fresh instance, and invoke runs that instance's body at
 * once. The body either opens the URL carried by the request or launches a separate payment
 * request coroutine. It reports TRUE whichever way it goes.
 */
package app.wallet;


import paymentrequest.PaymentRequest;

public final class ApplyResponseAction extends Gd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object request;
    public final WalletViewModel viewModel;
    
    public ApplyResponseAction(WalletViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }
    
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The incoming value is stored on the new instance so that invokeSuspend can read it back
        // as a PaymentRequest, and this instance stays untouched.
        ApplyResponseAction action = new ApplyResponseAction(viewModel, completion);
        action.request = value;
        return action;
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        ((ApplyResponseAction) create((PaymentRequest) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        // TRUE is returned here whatever invokeSuspend yields, so callers always see success.
        return Boolean.TRUE;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        PaymentRequest request = (PaymentRequest) this.request;
        String url = request.url;
        WalletViewModel viewModel = this.viewModel;
        // Opens the returned URL, or starts the payment request when there is none.
        if (url != null) {
            WalletViewModel.openUrl(url, viewModel);
        } else {
            // The payment request runs as its own coroutine in the view model's scope, with the
            // same request object, and this body returns without waiting for it.
            kotlinx.coroutines.BuildersKt.launch(Yd.E_2.Z1(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PaymentRequestAction(viewModel, request, null));
        }
        return Boolean.TRUE;
    }
}
