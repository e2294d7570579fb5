/*
 * Stores a selected payment method in the view model's confirmationState as soon as the event
 * arrives. create binds the method to event on a fresh instance that shares the same view model.
 * invoke creates and runs it in one step, and invokeSuspend always returns TRUE.
 */
package app.rental;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import tormevan.rider.data.vehicle.SelectedPaymentMethod;

public final class PaymentMethodHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final ZoneMapViewModel viewModel;

    public PaymentMethodHandler(ZoneMapViewModel zoneMapViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = zoneMapViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        PaymentMethodHandler paymentMethodHandler = new PaymentMethodHandler(this.viewModel, continuation);
        paymentMethodHandler.event = obj;
        return paymentMethodHandler;
    }

    public final Object invoke(Object obj, Object completion) {
        return ((PaymentMethodHandler) create((SelectedPaymentMethod) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resumption so a failure is never written as a selection.
        ResultKt.throwOnFailure(obj);
        this.viewModel.confirmationState.setValue((SelectedPaymentMethod) this.event);
        return Boolean.TRUE;
    }
}
