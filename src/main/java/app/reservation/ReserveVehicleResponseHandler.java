/*
 * Reacts to a reserve-vehicle response by choosing one of four outcomes for the reservation view
 * model. It checks ID verification first, then sharing, then top-up or payment, and otherwise
 * holds the reservation and leaves the reservation route. The response is stored in the response
 * field by create and read back in invokeSuspend; invoke runs the body at once and returns Unit.
 */
package app.reservation;

import Yd.E_2;

import app.data.remote.ReservedVehicleState;
import app.data.remote.VehicleRepository;
import app.navigation2.NavigateToDestination;
import app.navigation2.NavigationHost;
import app.navigation2.PopBackStackUpTo;
import app.payment2.Analytics;
import androidx.navigation.NavOptionsBuilderKt;
import app.support2.ComposeScreensKt;
import app.support2.DualScreenKt;
import app.support2.RideScreenUtils;

import app.flows.d1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import tormevan.app.ui.screens.idverificationrequired.IdVerificationRequiredArgs;
import tormevan.app.ui.screens.wallet.WalletArgs;
import tormevan.core.ui.screens.apierror.DialogArgs;
import tormevan.rider.data.vehicle.ReserveVehicleResponse;

public final class ReserveVehicleResponseHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;
    public final ReservationViewModel viewModel;

    public ReserveVehicleResponseHandler(ReservationViewModel reservationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = reservationViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ReserveVehicleResponseHandler reserveVehicleResponseHandler = new ReserveVehicleResponseHandler(this.viewModel, continuation);
        reserveVehicleResponseHandler.response = obj;
        return reserveVehicleResponseHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ReserveVehicleResponseHandler reserveVehicleResponseHandler = (ReserveVehicleResponseHandler) create((ReserveVehicleResponse) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reserveVehicleResponseHandler.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        I5.a_2.A(obj);
        // Cast back from the field set in create; a response of another type fails here.
        ReserveVehicleResponse reserveVehicleResponse = (ReserveVehicleResponse) this.response;
        Boolean bool = Boolean.TRUE;
        // Null-safe check: an idVerificationRequired of null or false does not match TRUE, so the
        // response falls through to the later branches.
        boolean verificationRequired = RideScreenUtils.equalsNullSafe(reserveVehicleResponse.idVerificationRequired, bool);
        ReservationViewModel reservationViewModel = this.viewModel;
        // Verification wins even if sharingRequired or topUpRequired is also set, since the later
        // branches are only reached through the else chain.
        if (verificationRequired) {
            NavigationHost navigationHost = reservationViewModel.navigator;
            String userVerificationId = reserveVehicleResponse.userVerificationId;
            navigationHost.launchEvent(E_2.o2(new IdVerificationRequiredArgs(userVerificationId), NavOptionsBuilderKt.navOptions(FlagSetterLambda.Companion.getKindOne())));
        } else if (reserveVehicleResponse.sharingRequired) {
            Analytics.sendEvent$default(reservationViewModel.sharingNavigator, "SHARING", reserveVehicleResponse.message, null, null, "reservationRoute/{argumentPlaceholder}", 12);
            // The screen stays open, so it stops loading.
            reservationViewModel.loadingState.k(Boolean.FALSE);
        } else {
            // Stays 0 unless the response carries a duration.
            int duration = 0;
            boolean topUpRequired = reserveVehicleResponse.topUpRequired;
            // For example, topUpRequired false and paymentRequired true still opens the wallet,
            // with false passed as its top-up argument.
            if (topUpRequired || reserveVehicleResponse.paymentRequired) {
                reservationViewModel.navigator.launchEvent(DualScreenKt.toWalletRoute(new WalletArgs("SHARING", topUpRequired, true, 0L), NavOptionsBuilderKt.navOptions(FlagSetterLambda.Companion.getKindThree())));
                String str = reserveVehicleResponse.message;
                // The error dialog is launched only for a non-empty message, and always after the
                // wallet event.
                if (str != null && str.length() != 0) {
                    NavigateToDestination errorRoute = ComposeScreensKt.buildApiErrorRoute(new DialogArgs(reserveVehicleResponse.message, null, null, null, null, null, null, null, false, null, false, null, 4094, null), null, false, 6);
                    reservationViewModel.navigator.launchEvent(errorRoute);
                }
            } else {
                VehicleRepository vehicleRepository = reservationViewModel.rideRepository;
                int vehicleId = reservationViewModel.reservationArgs.vehicleId;
                Integer num = reserveVehicleResponse.reservationDuration;
                // A missing reservationDuration becomes 0, so, for example, null gives a held
                // state with duration 0.
                if (num != null) {
                    duration = num.intValue();
                }
                // The reservation is held with the vehicle id from the screen arguments before the
                // back-stack pop event is launched.
                vehicleRepository.holdReservation(new ReservedVehicleState(vehicleId, duration, reserveVehicleResponse.timestamp));
                PopBackStackUpTo popBackStack = new PopBackStackUpTo("reservationRoute/{argumentPlaceholder}", true, null, false, 12);
                reservationViewModel.navigator.launchEvent(popBackStack);
            }
        }
        return Unit.INSTANCE;
    }
}
