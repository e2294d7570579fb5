/*
 * Calls fetchEta on the vehicle map view model for each EndRideEvent, passing the scope captured
 * at construction, the event's vehicleId and its damageReportingEnabled flag.
 * HomeRouteEventsCollector creates it with its own scope. create stores the event in state for the
 * body to read, and invoke always answers TRUE.
 */
package app.ride2;

import app.ride.EndRideEvent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VehicleSelectionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final VehicleMapViewModel $this_bindHomeRouteEvents;
    public final CoroutineScope $scope;

    public VehicleSelectionCollector(VehicleMapViewModel vehicleMapViewModel, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.$this_bindHomeRouteEvents = vehicleMapViewModel;
        // The scope is carried into every copy that create makes, so all fetchEta calls share the
        // scope of the home route binding.
        this.$scope = coroutineScope;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        VehicleSelectionCollector vehicleSelectionCollector = new VehicleSelectionCollector(this.$this_bindHomeRouteEvents, this.$scope, continuation);
        vehicleSelectionCollector.state = obj;
        return vehicleSelectionCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((VehicleSelectionCollector) create((EndRideEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Boolean.TRUE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        EndRideEvent endRideEvent = (EndRideEvent) this.state;
        int vehicleId = endRideEvent.vehicleId;
        this.$this_bindHomeRouteEvents.fetchEta(this.$scope, vehicleId, endRideEvent.damageReportingEnabled);
        return Boolean.TRUE;
    }
}
