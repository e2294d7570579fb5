/*
 * One-argument suspend lambda that sets the TaxiViewModel's isLoading flow to true and returns
 * Unit. It never sets the flag to false.
 */
package app.taxi.nav;

import app.coroutine.ArityContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ToggleFlagLambda extends ArityContinuationImpl implements Function1<Object, Object> {
    public final TaxiViewModel taxiViewModel;

    public ToggleFlagLambda(TaxiViewModel MapViewModel, Continuation continuation) {
        super(1, continuation);
        this.taxiViewModel = MapViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Takes only a continuation, because the lambda has no input besides the view model it was
        // built with.
        return new ToggleFlagLambda(this.taxiViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ToggleFlagLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.taxiViewModel.isLoading.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
