/*
 * Handles the server's answer to a payment request. When the answer carries no message, it opens
 * the payment page through the view model's card result handler and then moves the action state
 * back to its idle form inside a child snapshot. When there is a message, it shows that message as
 * an error instead. create stores the response, and invoke runs the body at once and returns Unit.
 */
package app.wallet;

import paymentpage.PaymentPageLauncher;

import tormevan.rider.data.payment.custombaseurl.PaymentRequestResponse;

public final class PaymentResponseAction extends Gd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object response;
    public final WalletViewModel viewModel;
    public final String routeArg;
    
    public PaymentResponseAction(WalletViewModel viewModel, String routeArg, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.routeArg = routeArg;
    }
    
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        PaymentResponseAction paymentResponseAction = new PaymentResponseAction(viewModel, routeArg, completion);
        paymentResponseAction.response = value;
        return paymentResponseAction;
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        PaymentResponseAction paymentResponseAction = (PaymentResponseAction) create((PaymentRequestResponse) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        paymentResponseAction.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        PaymentRequestResponse response = (PaymentRequestResponse) this.response;
        String errorString = response.message;
        WalletViewModel viewModel = this.viewModel;
        // An empty message counts the same as a null one, and either one opens the payment page.
        // Any other text is shown as an error, and the action state is left untouched.
        if (errorString == null || errorString.length() == 0) {
            PaymentPageLauncher cardResultHandler = viewModel.getCardResultHandler();
            // When the wallet arguments ask to close on success, the wallet route pattern is
            // passed as the callback route. Otherwise null is passed.
            String callbackRoute = viewModel.getWalletArgs().getCloseOnSuccess() ? "walletRoute/{argumentPlaceholder}" : null;
            String routeArg = this.routeArg;
            boolean externalBrowserFlow = response.externalBrowserFlow;
            // The page URL, the stored route argument, the optional callback route and the
            // external browser flag are passed in that order. This happens before the state reset.
            cardResultHandler.open(response.paymentPageUrl, routeArg, callbackRoute, externalBrowserFlow);
            R0.i_2 current = R0.p_2.j();
            R0.c_2 mutableSnapshot;
            // Only a mutable current snapshot can host the child. A read-only one leads to the
            // IllegalStateException below, and by then the payment page has already been opened.
            if (current instanceof R0.c_2) {
                mutableSnapshot = (R0.c_2) current;
            } else {
                mutableSnapshot = null;
            }
            R0.c_2 child;
            if (mutableSnapshot == null || (child = mutableSnapshot.B(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot".toString());
            }
            try {
                // j() makes the child current and returns the previous snapshot, which the finally
                // block restores even if the write throws.
                R0.i_2 previous = child.j();
                try {
                    // Moves an in-progress state back to its idle form.
                    AutoTopUpState state;
                    // For example, DebtInProgress (ordinal 2) becomes Debt and TopUpInProgress
                    // (10) becomes TopUp, while None and PayRequiredAmount map to themselves. This
                    // is the reverse of AutoTopUpState.inProgress.
                    switch (viewModel.getActionState().ordinal()) {
                        case 0:
                            state = AutoTopUpState.None;
                            break;
                        case 1:
                        case 2:
                            state = AutoTopUpState.Debt;
                            break;
                        case 3:
                        case 4:
                            state = AutoTopUpState.AddEditCard;
                            break;
                        case 5:
                        case 6:
                            state = AutoTopUpState.PromoAddCard;
                            break;
                        case 7:
                        case 8:
                            state = AutoTopUpState.AutoTopUp;
                            break;
                        case 9:
                        case 10:
                            state = AutoTopUpState.TopUp;
                            break;
                        case 11:
                            state = AutoTopUpState.PayRequiredAmount;
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    viewModel.setActionState(state);
                } finally {
                    R0.i_2.p(previous);
                }
                // v().a() on the child runs only when the write finished without throwing, while
                // c() in the outer finally always runs.
                child.v().a();
            } finally {
                child.c();
            }
        } else {
            // showError receives the raw message text from the response.
            WalletViewModel.showError(response.message, viewModel);
        }
        return kotlin.Unit.INSTANCE;
    }
}
