/*
 * Suspend lambda that receives a SelectedPaymentMethod result. create binds the method to a new
 * instance, and invoke builds and runs it at once. invokeSuspend writes the method into
 * PaymentViewModel.selectedPaymentMethod and returns Boolean.TRUE without suspending, so each
 * result is handled in one step.
 */
package app.taxi.nav;

import app.coroutine.ArityContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import tormevan.rider.data.vehicle.SelectedPaymentMethod;

public final class PaymentMethodLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public Object paymentMethod;
    public final PaymentViewModel taxiViewModel;

    public PaymentMethodLambda(PaymentViewModel PaymentViewModel, Continuation continuation) {
        super(2, continuation);
        this.taxiViewModel = PaymentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PaymentMethodLambda lambda = new PaymentMethodLambda(this.taxiViewModel, continuation);
        lambda.paymentMethod = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaymentMethodLambda) create((SelectedPaymentMethod) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption is rethrown here, before the stored method is published.
        ResultKt.throwOnFailure(obj);
        SelectedPaymentMethod method = (SelectedPaymentMethod) paymentMethod;
        taxiViewModel.selectedPaymentMethod.setValue(method);
        return Boolean.TRUE;
    }
}
