/*
 * Copies each selected payment method it receives into the view model's
 * selectedPaymentMethodState.
 */
package app.ride2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import tormevan.rider.data.vehicle.SelectedPaymentMethod;

public final class PaymentMethodCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object method;
    public final ShareViewModel viewModel;

    public PaymentMethodCollector(ShareViewModel shareViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shareViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        PaymentMethodCollector paymentMethodCollector = new PaymentMethodCollector(this.viewModel, continuation);
        // create keeps the incoming value so that the new instance's body can read it. invoke
        // casts the value to SelectedPaymentMethod first, so a value of another type fails there,
        // while null passes the cast and is written as is.
        paymentMethodCollector.method = obj;
        return paymentMethodCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((PaymentMethodCollector) create((SelectedPaymentMethod) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // invoke ignores the body's result and always answers TRUE.
        return Boolean.TRUE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SelectedPaymentMethod selectedPaymentMethod = (SelectedPaymentMethod) this.method;
        this.viewModel.selectedPaymentMethodState.setValue(selectedPaymentMethod);
        return Boolean.TRUE;
    }
}
