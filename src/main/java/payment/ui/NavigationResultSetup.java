/*
 * Wires the payment-method screen to its navigation results. It runs in a coroutine scope that
 * create stores in L$0. It first sets PaymentMethodUpdatedResult to TRUE. It then looks up the
 * back-stack entry for paymentMethodRoute/{argumentPlaceholder} and, for each of six result keys,
 * launches a listener in that scope with its own handler: FenbeTro, card added, add card, web
 * payment success, selection and corporate update.
 */
package payment.ui;

import androidx.lifecycle.w0_2;
import app.navigation3.NavigationResult;
import app.support2.ComposeScreensKt;

public final class NavigationResultSetup extends Gd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final PaymentMethodViewModel viewModel;

    public NavigationResultSetup(PaymentMethodViewModel paymentMethodViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = paymentMethodViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        NavigationResultSetup navigationResultSetup = new NavigationResultSetup(this.viewModel, continuation);
        navigationResultSetup.L$0 = obj;
        return navigationResultSetup;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        NavigationResultSetup setup = (NavigationResultSetup) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        PaymentMethodViewModel paymentMethodViewModel = this.viewModel;
        // The TRUE result is posted, with a null route argument, before any listener is launched.
        paymentMethodViewModel.navigator.setResult(Boolean.TRUE, "PaymentMethodUpdatedResult", null);
        // All six listeners below read from this single handle and run in the stored scope.
        w0_2 stateHandle = paymentMethodViewModel.navigator.getBackStackEntry("paymentMethodRoute/{argumentPlaceholder}");
        ComposeScreensKt.launchInScope(stateHandle, NavigationResult.FenbeTroNavigationResult, coroutineScope, new StripeMethodHandler(paymentMethodViewModel, null));
        ComposeScreensKt.launchInScope(stateHandle, NavigationResult.PaymentCardAddedNavigationResult, coroutineScope, new ResetPaymentFieldHandler(paymentMethodViewModel, null));
        // AckResultHandler gets arity 2 directly and no view model, since it only answers TRUE.
        ComposeScreensKt.launchInScope(stateHandle, NavigationResult.AddPaymentCardNavigationResult, coroutineScope, new AckResultHandler(2, null));
        ComposeScreensKt.launchInScope(stateHandle, NavigationResult.WebPaymentSuccessNavigationResult, coroutineScope, new ClearCardStateHandler(paymentMethodViewModel, null));
        ComposeScreensKt.launchInScope(stateHandle, NavigationResult.SelectionNavigationResult, coroutineScope, new PaymentSelectionResultHandler(paymentMethodViewModel, null));
        ComposeScreensKt.launchInScope(stateHandle, NavigationResult.RenlaLorUpdatedResult, coroutineScope, new RenlaLorUpdateHandler(paymentMethodViewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
