/*
 * Suspend lambda that takes a PlaceSelectedEvent. create builds a fresh instance bound to the
 * event, and invoke builds that instance and runs it at once. invokeSuspend then writes the
 * event's place into the view model's placeSelection and returns Boolean.TRUE without suspending.
 */
package app.taxi.nav;

import app.coroutine.ArityContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.selmetra.PlaceSelectedEvent;
import kotlin.ResultKt;

public final class ForwardValueLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public Object value;
    public final TaxiMapViewModel taxiViewModel;

    public ForwardValueLambda(TaxiMapViewModel MapViewModel, Continuation continuation) {
        super(2, continuation);
        this.taxiViewModel = MapViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ForwardValueLambda lambda = new ForwardValueLambda(this.taxiViewModel, continuation);
        lambda.value = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ForwardValueLambda) create((PlaceSelectedEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption is rethrown here, before the stored event is read.
        ResultKt.throwOnFailure(obj);
        PlaceSelectedEvent event = (PlaceSelectedEvent) value;
        taxiViewModel.placeSelection.setValue(event.place);
        return Boolean.TRUE;
    }
}
