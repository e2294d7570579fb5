/*
 * Handles a selection result only while the add-payment action equals "ADD_IDEAL"; for any other
 * action it does nothing. In the ADD_IDEAL case it moves the action one step on inside a mutable
 * snapshot taken from the current one. It then launches a three-step request through
 * BookingDialogs.launchRequest, using the payment service's scope and a scope derived from the
 * view model. The steps are an amount step with the view model's amount, an intent step with the
 * payment channel and selected id, and a run step wrapping a SnapshotRunner. The handler answers
 * TRUE in both cases.
 */
package payment.ui;

import kotlin.jvm.internal.Intrinsics;

import actions.PaymentActions;
import app.flow5.BookingDialogs;
import payservice.GooglePayService;
import app.payment2.IdealPaymentContinuation;
import app.payment2.IdealPaymentIntentContinuation;
import payservice.IdealPaymentRunContinuation;
import selection.SelectionResult;

public final class PaymentSelectionResultHandler extends Gd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The SelectionResult passed to create; invokeSuspend reads it back only for its id.
     */
    public Object L$0;
    public final PaymentMethodViewModel $viewModel;

    public PaymentSelectionResultHandler(PaymentMethodViewModel paymentMethodViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = paymentMethodViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PaymentSelectionResultHandler paymentSelectionResultHandler = new PaymentSelectionResultHandler(this.$viewModel, continuation);
        paymentSelectionResultHandler.L$0 = obj;
        return paymentSelectionResultHandler;
    }

    @Override
    public final Object invoke(Object selectionResult, Object continuation) {
        ((PaymentSelectionResultHandler) create((SelectionResult) selectionResult, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        SelectionResult selectionResult = (SelectionResult) this.L$0;
        PaymentMethodViewModel paymentMethodViewModel = this.$viewModel;
        if (Intrinsics.areEqual(paymentMethodViewModel.getAddPaymentMethodAction(), "ADD_IDEAL")) {
            R0.i_2 parent = R0.p_2.j();
            R0.c_2 mutableParent;
            // If the current snapshot is not an R0.c_2, or B returns null, an
            // IllegalStateException is thrown before the action or any request is touched.
            if (parent instanceof R0.c_2) {
                mutableParent = (R0.c_2) parent;
            } else {
                mutableParent = null;
            }
            R0.c_2 mutableSnapshotB;
            if (mutableParent == null || (mutableSnapshotB = mutableParent.B(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot".toString());
            }
            try {
                R0.i_2 snapshotJ = mutableSnapshotB.j();
                try {
                    String action = paymentMethodViewModel.getAddPaymentMethodAction();
                    paymentMethodViewModel.setAddPaymentMethodAction(PaymentActions.next(action));
                } finally {
                    R0.i_2.p(snapshotJ);
                }
                mutableSnapshotB.v().a();
            } finally {
                mutableSnapshotB.c();
            }
            kotlinx.coroutines.CoroutineScope scope = Yd.E_2.Z1(paymentMethodViewModel);
            long longValue = paymentMethodViewModel.getAmount();
            SnapshotRunner snapshotRunner = new SnapshotRunner(paymentMethodViewModel, 1);
            // The selected id reaches only the intent step; the amount step gets the view model's
            // amount read just above.
            String str = selectionResult.id;
            GooglePayService googlePayService = paymentMethodViewModel.googlePayService;
            IdealPaymentContinuation amountStep = new IdealPaymentContinuation(googlePayService, longValue, null);
            IdealPaymentIntentContinuation intentStep = new IdealPaymentIntentContinuation(googlePayService, paymentMethodViewModel.paymentChannel, str, null);
            IdealPaymentRunContinuation runStep = new IdealPaymentRunContinuation(snapshotRunner, null);
            // The arguments are positional: the service scope, the view-model scope, then the
            // amount, intent and run steps in that order.
            BookingDialogs.launchRequest(googlePayService.scope, scope, null, amountStep, intentStep, runStep, null, 34);
        }
        return Boolean.TRUE;
    }
}
