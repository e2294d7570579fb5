/*
 * Suspend lambda, invoked with a CoroutineScope, that links the payment-method navigation result
 * to PaymentViewModel. It looks up the "homeRoute" back-stack entry through the view model's
 * NavigationHost. It then registers PaymentMethodLambda with ComposeScreensKt.launchInScope for
 * SelectedPaymentMethodResult in the given scope, so each chosen method reaches
 * selectedPaymentMethod.
 */
package app.taxi.nav;

import app.coroutine.ArityContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.navigation3.NavigationResult;
import kotlin.ResultKt;
import app.support2.ComposeScreensKt;

public final class PaymentMethodCollector extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public Object value;
    public final PaymentViewModel taxiViewModel;

    public PaymentMethodCollector(PaymentViewModel PaymentViewModel, Continuation continuation) {
        super(2, continuation);
        this.taxiViewModel = PaymentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PaymentMethodCollector collector = new PaymentMethodCollector(this.taxiViewModel, continuation);
        collector.value = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaymentMethodCollector)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // create stored the scope in value, and the cast back is needed because that field is
        // typed Object.
        CoroutineScope scope = (CoroutineScope) value;
        androidx.lifecycle.w0_2 backStackEntry = this.taxiViewModel.rideRepository.getBackStackEntry("homeRoute");
        ComposeScreensKt.launchInScope(backStackEntry, NavigationResult.SelectedPaymentMethodResult, scope, new PaymentMethodLambda(this.taxiViewModel, null));
        return Unit.INSTANCE;
    }
}
