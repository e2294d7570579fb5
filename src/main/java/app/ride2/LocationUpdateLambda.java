/*
 * Suspend lambda that receives an EndRideEvent and calls VehicleMapViewModel.fetchEta with the
 * scope captured at construction and with that event's vehicle id and damage-reporting flag. It
 * finishes by returning Boolean.TRUE.
 */
package app.ride2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.ride.EndRideEvent;

public final class LocationUpdateLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public Object locationResult;
    public final VehicleMapViewModel viewModel;

    public LocationUpdateLambda(VehicleMapViewModel vehicleMapViewModel, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        viewModel = vehicleMapViewModel;
        scope = coroutineScope;
    }

    @Override // app.coroutine.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        LocationUpdateLambda locationUpdateLambda = new LocationUpdateLambda(viewModel, scope, continuation);
        // The event is saved on the new frame because create is the only place the argument is
        // seen, and invokeSuspend reads it back from locationResult.
        locationUpdateLambda.locationResult = obj;
        return locationUpdateLambda;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // The argument must be an EndRideEvent, or the cast throws before anything runs.
        return ((LocationUpdateLambda) create((EndRideEvent) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutine.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        EndRideEvent event = (EndRideEvent) locationResult;
        viewModel.fetchEta(scope, event.vehicleId, event.damageReportingEnabled);
        // Returns Boolean.TRUE rather than Unit, so the caller receives a Boolean result.
        return Boolean.TRUE;
    }
}
