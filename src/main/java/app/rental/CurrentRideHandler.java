/*
 * Applies one CurrentRideResponse to the shared state flows of a ZoneMapViewModel. create stores
 * the response in a fresh instance, and invoke runs invokeSuspend on it directly, returning Unit
 * whatever that produced. invokeSuspend writes the rental, the rental vehicle model, the vehicle,
 * the addons and the addon id set into the view model in that order, then resets the ride state
 * when the rental has ended.
 */
package app.rental;

import app.support2.RideScreenUtils;

import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import tormevan.rider.data.rent.CurrentRideResponse;
import tormevan.app.data.rent.RentVehicleModel;
import tormevan.app.data.rent.Rental;
import tormevan.app.data.vehicle.Vehicle;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CurrentRideHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; holds the CurrentRideResponse that invokeSuspend casts and reads.
     */
    public Object response;
    public final ZoneMapViewModel viewModel;


    public CurrentRideHandler(ZoneMapViewModel zoneMapViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = zoneMapViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CurrentRideHandler continuationZones = new CurrentRideHandler(this.viewModel, continuation);
        continuationZones.response = obj;
        return continuationZones;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CurrentRideHandler dateFormat = (CurrentRideHandler) create((CurrentRideResponse) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dateFormat.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CurrentRideResponse currentRideResponse = (CurrentRideResponse) this.response;
        // This check reads selectedVehicleState before it is overwritten below. So the response's
        // vehicle is sent for navigation only when nothing was selected beforehand.
        if (this.viewModel.selectedVehicleState.getValue() == null) {
            this.viewModel.sendVehicleNavigation(currentRideResponse.getVehicle());
        }
        // The body stops early only when both the stored rental and the incoming rental are null,
        // and then nothing else is written. If either one is non-null the rest runs, which also
        // clears a stored rental when the response has none.
        if (this.viewModel.rentalState.getValue() == null && currentRideResponse.getRental() == null) {
            return Unit.INSTANCE;
        }
        this.viewModel.rentalState.setValue(currentRideResponse.getRental());
        RentVehicleModel rentVehicleModel = null;
        Rental rental = currentRideResponse.getRental();
        MutableStateFlow mutableStateFlow = this.viewModel.rentVehicleState;
        // rentVehicleState becomes null when the response carries no rental.
        if (rental != null) {
            rentVehicleModel = rental.getVehicleModel();
        }
        mutableStateFlow.setValue(rentVehicleModel);
        this.viewModel.selectedVehicleState.setValue(currentRideResponse.getVehicle());
        this.viewModel.paymentState.setValue(currentRideResponse.getAddons());
        // This reads back the vehicle just written, so slotState follows the response's vehicle
        // rather than an earlier selection.
        Vehicle selectedVehicle = (Vehicle) this.viewModel.selectedVehicleState.getValue();
        List features;
        Set set;
        if (selectedVehicle != null && (features = selectedVehicle.getSelectedAddonIds()) != null) {
            set = Bd.s_2.B0((Iterable) features);
        } else {
            // With no vehicle, or a vehicle with null selected addon ids, slotState gets this
            // fallback value instead.
            set = Bd.w_2.a;
        }
        this.viewModel.slotState.setValue(set);
        // A missing rental gives null here, which is compared against "ENDED". In every case all
        // of the fields above have already been written before resetRideState can run.
        if (RideScreenUtils.equalsNullSafe(currentRideResponse.getRental() != null ? currentRideResponse.getRental().getStatus() : null, "ENDED")) {
            this.viewModel.resetRideState();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
