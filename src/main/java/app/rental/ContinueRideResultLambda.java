package app.rental;

import base.Unit;
import continuation.Continuation;
import app.coroutine.ArityContinuationImpl;
import destinations.ControlFlowTags;
import flows.MutableValueFlow;
import app.functions.Function2;
import navigation.NavigationChannel;
import options.RouteOptions;
import remote.ContinueRideResponse;
import results.ResultChecks;
import sf.RouteOptionsBuilder;
import async.RouteFactory;
import app.support2.ComposeScreensKt;
import tags.ControlFlowTag;

import tormevan.app.ui.screens.insufficientfunds.InsufficientFundsArgs;
import tormevan.core.ui.screens.apierror.DialogArgs;
import tormevan.rider.data.vehicle.ContinueRideResponseError;
import tormevan.rider.data.vehicle.ContinueRideResponseSuccess;
import tormevan.rider.data.vehicle.Vehicle;

/**
 * Handles a continue-ride response. On success it updates the selected vehicle; on failure it
 * sends the user to insufficient funds or to an error dialog.
 */
public final class ContinueRideResultLambda extends ArityContinuationImpl implements Function2 {
    public Object response;
    public final ZoneMapViewModel viewModel;

    public ContinueRideResultLambda(ZoneMapViewModel zoneMapViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = zoneMapViewModel;
    }

    @Override // app.coroutine.ArityContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ContinueRideResultLambda cVar = new ContinueRideResultLambda(viewModel, continuation);
        cVar.response = obj;
        return cVar;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object response, Object obj) {
        ContinueRideResultLambda cVar = (ContinueRideResultLambda) create((ContinueRideResponse) response, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        cVar.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutine.ArityContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        ContinueRideResponse response = (ContinueRideResponse) this.response;
        boolean isSuccess = response instanceof ContinueRideResponseSuccess;
        Vehicle vehicle = null;
        ZoneMapViewModel viewModel = this.viewModel;

        if (isSuccess) {
            MutableValueFlow selectedVehicleState = viewModel.selectedVehicleState;
            Vehicle value = (Vehicle) viewModel.vehicleFlow.flow.getValue();
            // If vehicleFlow holds no value, the selection is cleared to null. Otherwise a
            // modified copy of the current vehicle is stored.
            selectedVehicleState.setValue(value != null ? Vehicle.copyWith(value, false, false, -262145, 15) : vehicle);

        } else if (response instanceof ContinueRideResponseError) {
            ContinueRideResponseError errorResponse = (ContinueRideResponseError) response;

            // An insufficient-funds error takes priority, and its message is never shown.
            if (errorResponse.insufficientFunds) {
                NavigationChannel routeNavigator = viewModel.routeNavigator;
                ControlFlowTag tag = ControlFlowTags.tag;
                // The target is tagged "RENTAL" and carries the response's control flow and
                // amount.
                routeNavigator.launchEvent(RouteFactory.toRoute(new InsufficientFundsArgs("RENTAL", errorResponse.controlFlow, errorResponse.amount), RouteOptions.of(RouteOptionsBuilder.DEFAULT)));

            } else {
                String errorMessage = errorResponse.errorMessage;
                // A null or empty message shows nothing, so the error is dropped without a trace.
                if (errorMessage != null && errorMessage.length() != 0) {
                    // The built route is not sent to routeNavigator here.
                    ComposeScreensKt.buildApiErrorRoute(
                            new DialogArgs(errorResponse.errorMessage,
                            null, null, null, null, null, null, null, false, null,
                                    false, null, 4094, null), null, false, 6);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
