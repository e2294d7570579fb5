/*
 * Suspend lambda handling a ReservedVehicleResponse. When the response carries a vehicle, it
 * writes that vehicle's id into the share view model as the pending share request, but only if
 * none is set and no refresh is running. It also copies the repository's current reservation state
 * with the new vehicle id and hands it back through holdReservation.
 */
package app.ride2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import app.data.remote.ReservedVehicleState;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function2;
import tormevan.app.data.vehicle.ReservedVehicleResponse;
import tormevan.app.data.vehicle.Vehicle;

public final class ReservedVehicleLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public Object response;
    public final ShareViewModel viewModel;

    public ReservedVehicleLambda(ShareViewModel shareViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = shareViewModel;
    }

    @Override // app.coroutine.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ReservedVehicleLambda lambda = new ReservedVehicleLambda(viewModel, continuation);
        // create is where the response arrives, so it is stored on the new frame for invokeSuspend
        // to read.
        lambda.response = obj;
        return lambda;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((ReservedVehicleLambda) create((ReservedVehicleResponse) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutine.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Vehicle vehicle = ((ReservedVehicleResponse) response).getVehicle();
        // A response without a vehicle changes nothing.
        if (vehicle != null) {
            ShareViewModel vm = viewModel;
            // isRefreshingState must hold a non-null Boolean, or the cast or unboxing fails.
            boolean refreshing = ((Boolean) vm.isRefreshingState.getValue()).booleanValue();
            int vehicleId = vehicle.getId();
            // The first id wins: an existing request is never overwritten. Vehicle 42, for
            // example, is stored as the string "42".
            if (!refreshing && vm.shareRequestState.getValue() == null) {
                vm.shareRequestState.setValue(String.valueOf(vehicleId));
            }
            StateFlow flow = vm.vehicleRepository.getReservationState();
            ReservedVehicleState current = (ReservedVehicleState) flow.getValue();
            // A null current state stays null. Otherwise the vehicle id is swapped in and first
            // and second are kept.
            ReservedVehicleState updated = current == null ? null :
                    new ReservedVehicleState(vehicleId, current.first, current.second);
            vm.vehicleRepository.holdReservation(updated);
        }
        return Unit.INSTANCE;
    }
}
