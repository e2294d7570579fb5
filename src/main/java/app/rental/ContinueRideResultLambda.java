/*
 * Handles the server reply to a continue-ride request inside a coroutine and turns it into
 * view-model state or a navigation event. A success unpauses the current vehicle and publishes it
 * as the selected vehicle. An error either sends the user to the insufficient-funds screen or,
 * when the error carries a message, shows an API error dialog; any other reply type changes
 * nothing. create copies the reply into the response field that invokeSuspend reads, so the block
 * must be started through create or invoke.
 */
package app.rental;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import androidx.navigation.NavOptionsBuilderKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import app.navigation2.NavigationHost;
import response.ApiResponse;
import kotlin.ResultKt;
import sf.RouteOptionsBuilder;
import async.RouteFactory;
import app.support2.ComposeScreensKt;

import tormevan.app.ui.screens.insufficientfunds.InsufficientFundsArgs;
import tormevan.core.ui.screens.apierror.DialogArgs;
import tormevan.app.data.vehicle.ContinueRideResponseError;
import tormevan.app.data.vehicle.ContinueRideResponseSuccess;
import tormevan.app.data.vehicle.Vehicle;

public final class ContinueRideResultLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    /**
     * Reply passed as the first argument; set only in create and read back as an ApiResponse in
     * invokeSuspend.
     */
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
        ContinueRideResultLambda cVar = (ContinueRideResultLambda) create((ApiResponse) response, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        // The outcome of invokeSuspend is discarded and Unit returned, so this path never reports
        // suspension to its caller.
        cVar.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutine.ArityContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ApiResponse response = (ApiResponse) this.response;
        boolean isSuccess = response instanceof ContinueRideResponseSuccess;
        Vehicle vehicle = null;
        ZoneMapViewModel viewModel = this.viewModel;

        if (isSuccess) {
            MutableStateFlow selectedVehicleState = viewModel.selectedVehicleState;
            Vehicle value = (Vehicle) viewModel.getVehicleFlow().getValue();
            // If the vehicle flow holds null, the selected vehicle is set to null rather than left
            // at its old value.
            selectedVehicleState.setValue(value != null ? value.withPaused(false) : vehicle);

        } else if (response instanceof ContinueRideResponseError) {
            ContinueRideResponseError errorResponse = (ContinueRideResponseError) response;

            // The insufficient-funds flag takes priority over the message: when it is set, no
            // error dialog is shown even if a message is present.
            if (errorResponse.getActionInsufficientFunds()) {
                NavigationHost routeNavigator = viewModel.routeNavigator;
                // The target is tagged "RENTAL".
                routeNavigator.launchEvent(RouteFactory.toRoute(new InsufficientFundsArgs(false, "RENTAL", null), NavOptionsBuilderKt.navOptions(RouteOptionsBuilder.Companion.getDEFAULT_INSTANCE())));

            } else {
                String errorMessage = errorResponse.getMessage();
                // A null or empty message shows nothing, so such an error produces no visible
                // result.
                if (errorMessage != null && errorMessage.length() != 0) {
                    // The built route is sent to routeNavigator here.
                    viewModel.routeNavigator.launchEvent(ComposeScreensKt.buildApiErrorRoute(
                            new DialogArgs(errorResponse.getMessage(),
                            null, null, null, null, null, null, null, false, null,
                                    false, null, 4094, null), null, false, 6));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
