/*
 * Applies each ride response to the share view model. It raises the confirm flag when an active
 * vehicle appears, records the attempt count and picks a default vehicle for the share request. It
 * also opens the insufficient-funds screen when funds are short and the current route is not one
 * of four ride-end or payment routes. create stores the response in a fresh instance, and invoke
 * runs it immediately, so each response is handled on its own copy.
 */
package app.ride2;

import async.RouteFactory;
import kotlin.Unit;
import androidx.navigation.NavOptionsBuilderKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import app.navigation2.NavigationHost;
import P3.BackStackEntry;
import P3.EntryDestination;
import kotlin.ResultKt;
import sf.RouteOptionsBuilder;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import tormevan.app.ui.screens.insufficientfunds.InsufficientFundsArgs;
import tormevan.rider.data.vehicle.RideResponse;
import tormevan.rider.data.vehicle.Vehicle;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RideResponseHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to RideResponse.
     */
    public Object response;
    public final ShareViewModel viewModel;
    /**
     * Vehicle ids the current share request may keep; a request holding an id outside this list
     * can be replaced.
     */
    public final List selectedVehicleIds;

    public RideResponseHandler(ShareViewModel viewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.selectedVehicleIds = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RideResponseHandler handler = new RideResponseHandler(this.viewModel, this.selectedVehicleIds, continuation);
        handler.response = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RideResponseHandler handler = (RideResponseHandler) create((RideResponse) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RideResponse rideResponse = (RideResponse) this.response;
        // Looks for the first vehicle marked active; next stays null when there is none.
        Iterator it = ((Iterable) rideResponse.vehicles).iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next2 = it.next();
            if (((Vehicle) next2).isActive) {
                next = next2;
                break;
            }
        }
        // The old confirm value is saved into pendingDecisionState only while nothing is pending,
        // so later responses with an active vehicle do not overwrite it; confirm is then forced to
        // true.
        if (next != null && this.viewModel.pendingDecisionState.getValue() == null) {
            this.viewModel.pendingDecisionState.setValue(this.viewModel.confirmState.getValue());
            this.viewModel.confirmState.setValue(Boolean.TRUE);
        }
        // Recorded on every response, whatever the vehicles are.
        this.viewModel.attemptCountState.setValue(new Integer(rideResponse.attemptCount));
        List list = rideResponse.vehicles;
        // A default is chosen only for a non-empty vehicle list while no refresh is running.
        if (!((Collection) list).isEmpty() && !((Boolean) this.viewModel.isRefreshingState.getValue()).booleanValue()) {
            MutableStateFlow mutableStateFlow = this.viewModel.shareRequestState;
            // The request becomes the first vehicle's id when it is empty, or when its value is
            // not in selectedVehicleIds and the repository is idle. For example, current id 7 with
            // selected ids [3, 5] and an idle repository is replaced.
            if (mutableStateFlow.getValue() == null || (!CollectionsKt.contains((Iterable) this.selectedVehicleIds, mutableStateFlow.getValue()) && !this.viewModel.vehicleRepository.isBusy())) {
                mutableStateFlow.setValue(((Vehicle) CollectionsKt.first(list)).getId());
            }
        }
        ShareViewModel shareViewModel = this.viewModel;
        NavigationHost notificationScheduler = shareViewModel.notificationScheduler;
        // Only the last back-stack entry matters, and it is null when the stack is empty.
        BackStackEntry backStackEntry = (BackStackEntry) CollectionsKt.lastOrNull(notificationScheduler.navController.backStack);
        EntryDestination destination;
        String route;
        // The route stays null when there is no entry or the entry yields no destination.
        if (backStackEntry != null && (destination = backStackEntry.b) != null) route = destination.i;
        else route = null;
        // A null route never matches these routes, so with an empty back stack the funds screen
        // still opens when funds are short.
        if (!CollectionsKt.contains((Iterable) CollectionsKt.listOf(new String[]{"endRideRoute/{argumentPlaceholder}", "endRidePhotoRoute/{argumentPlaceholder}", "walletRoute/{argumentPlaceholder}", "paymentMethodRoute/{argumentPlaceholder}"}), route) && rideResponse.hasInsufficientFunds) {
            // The screen is opened with the SHARING context and the balance taken from the
            // response.
            InsufficientFundsArgs args = new InsufficientFundsArgs(false, "SHARING", rideResponse.balance);
            RouteFactory routeFactory = RouteFactory.INSTANCE;
            // Navigation uses options built from the default route options instance.
            notificationScheduler.navigate(RouteFactory.toRoute(args, NavOptionsBuilderKt.navOptions(RouteOptionsBuilder.Companion.getDEFAULT_INSTANCE())));
        }
        return Unit.INSTANCE;
    }
}
