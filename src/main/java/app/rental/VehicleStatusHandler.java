/*
 * Reacts to a VehicleStatusResponse by updating the view model and choosing the next navigation
 * event. create stores the response, and invoke runs the new instance at once and returns Unit.
 * The payment method and vehicle are written first. A sharing response then only sends a "SHARING"
 * event. A response that is neither blocked nor wallet-required leads to ID verification, start
 * ride or an error dialog. Otherwise the message is shown if any, and the wallet opens.
 */
package app.rental;

import app.support2.ComposeScreensKt;
import app.support2.DualScreenKt;
import app.support2.RideScreenUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import tormevan.app.ui.screens.idverificationrequired.IdVerificationRequiredArgs;
import tormevan.app.ui.screens.startride.StartRideArgs;
import tormevan.app.ui.screens.wallet.WalletArgs;
import tormevan.core.ui.screens.apierror.DialogArgs;
import tormevan.rider.data.vehicle.SelectedPaymentMethod;
import tormevan.app.data.vehicle.Vehicle;
import tormevan.app.data.vehicle.VehicleStatusResponse;

public final class VehicleStatusHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;
    public final ZoneMapViewModel viewModel;
    /**
     * Passed unchanged into StartRideArgs; nothing else reads it.
     */
    public final String sessionId;


    public VehicleStatusHandler(ZoneMapViewModel zoneMapViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = zoneMapViewModel;
        this.sessionId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VehicleStatusHandler alarmLabelBitmap = new VehicleStatusHandler(this.viewModel, this.sessionId, continuation);
        alarmLabelBitmap.response = obj;
        return alarmLabelBitmap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VehicleStatusHandler markerShortLabel = (VehicleStatusHandler) create((VehicleStatusResponse) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        markerShortLabel.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        VehicleStatusResponse vehicleStatusResponse = (VehicleStatusResponse) this.response;
        SelectedPaymentMethod selectedPaymentMethod = vehicleStatusResponse.getPaymentMethod();
        // A null payment method leaves the previous confirmation value in place rather than
        // clearing it.
        if (selectedPaymentMethod != null) {
            this.viewModel.confirmationState.setValue(selectedPaymentMethod);
        }
        // The vehicle is written even when null and before any branch, so every outcome below sees
        // the response's vehicle.
        this.viewModel.selectedVehicleState.setValue(vehicleStatusResponse.getVehicle());
        // Sharing takes priority over the wallet, block and verification checks; only the message
        // is forwarded.
        if (vehicleStatusResponse.getSharing()) {
            this.viewModel.vehicleRepository.sendEvent("SHARING", vehicleStatusResponse.getMessage(), null, null, null);
            return Unit.INSTANCE;
        }
        Vehicle vehicle = vehicleStatusResponse.getVehicle();
        boolean walletRequired = vehicleStatusResponse.getWalletRequired();
        // When both flags are false, exactly one of three routes is launched.
        if (!walletRequired && !vehicleStatusResponse.getBlocked()) {
            Boolean bool = Boolean.TRUE;
            // Checked before the card flag, so ID verification wins when both are set.
            if (RideScreenUtils.equalsNullSafe(vehicleStatusResponse.getIdVerificationRequired(), bool)) {
                this.viewModel.routeNavigator.launchEvent(Yd.E_2.p2(new IdVerificationRequiredArgs(vehicleStatusResponse.getUserVerificationId())));
            }
            else {
                // Start ride needs both the card flag and a vehicle; a card-required response
                // without a vehicle falls through to the error dialog. The args use "RENTAL", the
                // vehicle's id and name, sessionId and an empty list.
                if (RideScreenUtils.equalsNullSafe(vehicleStatusResponse.getCardRequired(), bool) && vehicle != null) {
                    this.viewModel.routeNavigator.launchEvent(Yd.E_2.w2(new StartRideArgs("RENTAL", vehicle.getId(), vehicle.getName(), this.sessionId, java.util.Collections.emptyList())));
                }
                else {
                    // A missing message becomes "" so that the dialog is still shown.
                    String message = vehicleStatusResponse.getMessage();
                    if (message == null) {
                        message = "";
                    }
                    this.viewModel.routeNavigator.launchEvent(ComposeScreensKt.buildApiErrorRoute(new DialogArgs(message, null, null, null, null, null, null, null, false, null, false, null, 4094, null), null, false, 6));
                }
            }
            return Unit.INSTANCE;
        }
        String message2 = vehicleStatusResponse.getMessage();
        // Here a null or empty message skips the dialog, unlike the branch above, and the wallet
        // opens either way.
        if (message2 != null && message2.length() != 0) {
            this.viewModel.routeNavigator.launchEvent(ComposeScreensKt.buildApiErrorRoute(new DialogArgs(vehicleStatusResponse.getMessage(), null, null, null, null, null, null, null, false, null, false, null, 4094, null), null, false, 6));
        }
        // walletRequired is passed on, so a blocked user with no wallet requirement reaches the
        // wallet with false.
        this.viewModel.routeNavigator.launchEvent(DualScreenKt.toWalletRoute(new WalletArgs("RENTAL", walletRequired, true, 0L), null));
        return Unit.INSTANCE;
    }
}
