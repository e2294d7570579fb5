/*
 * Suspending handler for payment sheet events. Loading and refresh events push the view model's
 * current selection back through applySelection. Reset, dismissed and finished events clear two
 * saved-state entries, and any other event does nothing. invoke builds a new handler holding the
 * event through create and runs it at once.
 */
package app.payment.form;

import app.continuation.Continuation;
import app.coroutine.ArityContinuationImpl;
import app.functions.Function2;
import app.lang.Unit;
import app.support2.RideScreenUtils;
import app.ui.paymentsheet.FormDismissedEvent;
import app.ui.paymentsheet.FormFinishedEvent;
import app.ui.paymentsheet.FormResetEvent;
import app.ui.paymentsheet.LoadingEvent;
import app.ui.paymentsheet.PaymentSheetEvent;
import app.ui.paymentsheet.RefreshEvent;

public final class PaymentEventHandler extends ArityContinuationImpl implements Function2 {
    public Object event;
    public final PaymentSheetViewModel viewModel;

    public PaymentEventHandler(PaymentSheetViewModel paymentSheetViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = paymentSheetViewModel;
    }

    @Override
    public final Continuation create(Object event, Continuation continuation) {
        // Each event gets its own handler, so the template's event field is never overwritten.
        PaymentEventHandler handler = new PaymentEventHandler(this.viewModel, continuation);
        handler.event = event;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PaymentEventHandler handler = (PaymentEventHandler) create((PaymentSheetEvent) obj, (Continuation) obj2);
        // invoke always returns Unit and ignores the handler's own return value; the body itself
        // never suspends.
        Object result = Unit.INSTANCE;
        handler.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        I5.a_2.A(result);
        PaymentSheetEvent event = (PaymentSheetEvent) this.event;
        boolean isLoading = event instanceof LoadingEvent;
        PaymentSheetViewModel viewModel = this.viewModel;
        // LoadingEvent is matched by type and RefreshEvent by equality with its singleton
        // instance.
        if (isLoading || RideScreenUtils.equalsNullSafe(event, RefreshEvent.INSTANCE)) {
            viewModel.applySelection(viewModel.getSelection());
        } else if (event instanceof FormResetEvent || event instanceof FormDismissedEvent || event instanceof FormFinishedEvent) {
            // Storing null under both keys means later reads find neither a shown nor an
            // interacted-with form recorded.
            viewModel.savedState.put(null, "previously_shown_payment_form");
            viewModel.savedState.put(null, "previously_interacted_payment_form");
        }
        return Unit.INSTANCE;
    }
}
