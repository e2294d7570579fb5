/*
 * Reset handler registered for the ride-canceled navigation result. create ignores the event and
 * keeps only the view model, so every event triggers the same reset.
 */
package app.taxi.nav;

import app.coroutine.ArityContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import app.subscription.ui2.ResetEvent;

/**
 * Handles a reset event by starting the ride resource over and clearing the requested ride.
 */
public final class ResetSelectionLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final TaxiMapViewModel taxiViewModel;

    public ResetSelectionLambda(TaxiMapViewModel MapViewModel, Continuation continuation) {
        super(2, continuation);
        this.taxiViewModel = MapViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetSelectionLambda(this.taxiViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetEvent event = (ResetEvent)obj;
        return ((ResetSelectionLambda) create(event, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // pickupStateFlow gets a fresh value from createRouteFlow(null) before configState is
        // reset, so the flow already holds the new value when the reset runs.
        taxiViewModel.pickupStateFlow.setValue(taxiViewModel.createRouteFlow(null));
        taxiViewModel.configState.reset();
        // Returns Boolean.TRUE after both steps, without suspending.
        return Boolean.TRUE;
    }
}
