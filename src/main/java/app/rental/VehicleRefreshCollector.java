/*
 * On each Unit tick, copies the view model's current vehicle into selectedVehicleState with
 * withPaused(true) applied. create ignores the tick value and builds a fresh instance bound to the
 * same view model. invoke runs it at once and returns Unit.
 */
package app.rental;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import tormevan.app.data.vehicle.Vehicle;

public final class VehicleRefreshCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZoneMapViewModel viewModel;

    public VehicleRefreshCollector(ZoneMapViewModel zoneMapViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = zoneMapViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new VehicleRefreshCollector(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object completion) {
        return ((VehicleRefreshCollector) create((Unit) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        MutableStateFlow selectedVehicleState;
        Vehicle vehicle;
        ResultKt.throwOnFailure(obj);
        selectedVehicleState = this.viewModel.selectedVehicleState;
        // Reads the vehicle once per tick; if the flow holds null, selectedVehicleState is set to
        // null as well.
        vehicle = (Vehicle) this.viewModel.getVehicleFlow().getValue();
        selectedVehicleState.setValue(vehicle != null ? vehicle.withPaused(true) : null);
        return Unit.INSTANCE;
    }
}
