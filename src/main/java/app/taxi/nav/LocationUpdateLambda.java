/*
 * Suspend lambda that asks the map to move its camera to a given location. The location is fixed
 * at construction and copied into each instance that create makes. invokeSuspend puts an
 * AnimateCameraToLocation for that location on the view model's boundsEvents and returns Unit.
 */
package app.taxi.nav;

import android.location.Location;
import app.coroutine.ArityContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.ride.AnimateCameraToLocation;

public final class LocationUpdateLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final TaxiMapViewModel taxiViewModel;
    public final Location location;

    public LocationUpdateLambda(TaxiMapViewModel MapViewModel, Location location, Continuation continuation) {
        super(2, continuation);
        this.taxiViewModel = MapViewModel;
        this.location = location;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored and only the view model and location carry over, so every
        // invocation targets the same location.
        return new LocationUpdateLambda(this.taxiViewModel, this.location, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationUpdateLambda)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // offer does not suspend; if the events flow cannot take the value, this camera request
        // is lost.
        this.taxiViewModel.boundsEvents.offer(new AnimateCameraToLocation(this.location));
        return Unit.INSTANCE;
    }
}
