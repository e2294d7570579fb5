package app.ride2;

import app.resources.Analytics;
import base.Unit;
import checks.Check;
import collections.IterableUtils;
import continuation.Continuation;
import control.ControlFlowTag;
import app.flows.MutableStateFlow;
import app.functions.Function2;
import app.navigation2.NavigationHost;
import navigation.BackStackEntry;
import navigation.RouteName;
import results.ResultKt;
import sf.RouteOptionsBuilder;
import scope.ScopeExtensions;
import suspending.SuspendLambda;
import app.support2.CharMatchers;
import tormevan.app.ui.screens.insufficientfunds.InsufficientFundsArgs;
import tormevan.rider.data.vehicle.RideResponse;
import tormevan.rider.data.vehicle.Vehicle;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Runs once per ride response and syncs the share screen with it: the confirm flag, the attempt
 * count, the default vehicle selection and a redirect when funds are short.
 */
public final class RideResponseHandler extends SuspendLambda implements Function2 {
    public Object response;
    public final ShareViewModel viewModel;
    public final List selectedVehicleIds;

    public RideResponseHandler(ShareViewModel viewModel, List list, Continuation continuation) {
        this.viewModel = viewModel;
        this.selectedVehicleIds = list;
        super(2, continuation);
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
        Iterator it = ((Iterable) rideResponse.vehicles).iterator();
        Object next = null;
        // Finds the first active vehicle in the response and leaves next null when there is none.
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
        // The earlier confirm value is saved only once, while pendingDecisionState is still null,
        // so repeated responses never overwrite it with the forced TRUE.
        if (next != null && this.viewModel.pendingDecisionState.getValue() == null) {
            this.viewModel.pendingDecisionState.setValue(this.viewModel.confirmState.getValue());
            this.viewModel.confirmState.setValue(Boolean.TRUE);
        }
        this.viewModel.attemptCountState.setValue(new Integer(rideResponse.attemptCount));
        List list = rideResponse.vehicles;
        // The default selection is skipped for an empty vehicle list, because first() needs an
        // element, and it is also skipped while a refresh is running.
        if (!((Collection) list).isEmpty() && !((Boolean) this.viewModel.isRefreshingState.getValue()).booleanValue()) {
            MutableStateFlow mutableStateFlow = this.viewModel.shareRequestState;
            // Reselects only when nothing is selected, or when the current choice is not in
            // selectedVehicleIds and the repository is not busy.
            if (mutableStateFlow.getValue() == null || (!IterableUtils.contains((Iterable) this.selectedVehicleIds, mutableStateFlow.getValue()) && !this.viewModel.vehicleRepository.isBusy())) {
                mutableStateFlow.setValue(new Integer(((Vehicle) IterableUtils.first(list)).id));
            }
        }
        ShareViewModel shareViewModel = this.viewModel;
        NavigationHost notificationScheduler = shareViewModel.notificationScheduler;
        // Takes the route of the top back stack entry; an empty stack or a missing destination
        // gives null.
        BackStackEntry backStackEntry = (BackStackEntry) notificationScheduler.navController.backQueue.lastOrNull();
        RouteName destination;
        String route;
        if (backStackEntry != null && (destination = backStackEntry.destination) != null) route = destination.route;
        else route = null;
        // The insufficient funds screen opens only when the user is not already on an end ride,
        // end ride photo, wallet or payment method screen, so it never covers those flows.
        if (!IterableUtils.contains((Iterable) CharMatchers.listOf(new String[]{"endRideRoute/{argumentPlaceholder}", "endRidePhotoRoute/{argumentPlaceholder}", "walletRoute/{argumentPlaceholder}", "paymentMethodRoute/{argumentPlaceholder}"}), route) && rideResponse.hasInsufficientFunds) {
            InsufficientFundsArgs args = new InsufficientFundsArgs("SHARING", rideResponse.balance, rideResponse.currency);
            ControlFlowTag controlFlowTag = Analytics.defaultTag;
            notificationScheduler.navigate(ScopeExtensions.buildRoute(args, Check.build(RouteOptionsBuilder.DEFAULT_INSTANCE)));
        }
        return Unit.INSTANCE;
    }
}
