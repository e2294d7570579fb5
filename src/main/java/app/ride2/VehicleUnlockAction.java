/*
 * Runs as one coroutine step for a RentalTypeEvent and updates a ShareViewModel from it. invoke
 * hands the event to create, which builds a fresh instance holding it, then runs invokeSuspend
 * with Unit. invokeSuspend saves the confirm flag once, clears refreshing, adds the vehicle id to
 * the polled ids and records the attempt count. It then merges the vehicle and its addons into the
 * cached response, or builds a new response when there is none, and shows it. It opens a
 * manual-unlock dialog when the vehicle carries an unlock code, and clears the unlocking flag
 * last.
 */
package app.ride2;

import kotlin.Unit;
import collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import app.startride.RentalTypeEvent;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function2;
import app.navigation2.NavigateToDestination;
import app.network.fetch.ResponseFetcher;
import app.network.fetch.TimestampedCache;
import kotlin.ResultKt;
import app.support2.ComposeScreensKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import tormevan.core.data.DialogIcon;
import tormevan.core.ui.screens.apierror.DialogArgs;
import tormevan.app.data.vehicle.Addon;
import tormevan.rider.data.vehicle.RideResponse;
import tormevan.rider.data.vehicle.Vehicle;

public final class VehicleUnlockAction extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to RentalTypeEvent, so any other type fails with
     * ClassCastException.
     */
    public Object unlockContext;
    public final ShareViewModel viewModel;

    public VehicleUnlockAction(ShareViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object unlockContext, Continuation continuation) {
        VehicleUnlockAction action = new VehicleUnlockAction(this.viewModel, continuation);
        action.unlockContext = unlockContext;
        return action;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        return ((VehicleUnlockAction)this.create((RentalTypeEvent)event, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure; the call from invoke passes Unit, which
        // is not a failure.
        ResultKt.throwOnFailure(result);
        RentalTypeEvent event = (RentalTypeEvent)this.unlockContext;
        ShareViewModel viewModel = this.viewModel;
        MutableStateFlow pendingDecision = viewModel.pendingDecisionState;
        // Saves the current confirm value only while no decision is pending, then forces confirm
        // to true. For example, confirm false and pending null give pending false and confirm
        // true, and a second event leaves both unchanged.
        if (pendingDecision.getValue() == null) {
            MutableStateFlow confirm = viewModel.confirmState;
            pendingDecision.setValue(confirm.getValue());
            confirm.setValue(Boolean.TRUE);
        }

        Boolean refreshing = Boolean.FALSE;
        viewModel.isRefreshingState.setValue(refreshing);
        MutableStateFlow vehicleIds = viewModel.zonesPollingFlag;
        Collection currentIds = (Collection)vehicleIds.getValue();
        String vehicleId = event.vehicle.getId();
        // Builds a new list from the current ids plus this vehicle's id and makes it the flow's
        // value; the same list is passed to showRideResponse below.
        ArrayList updatedIds = CollectionUtils.plus(vehicleId, currentIds);
        vehicleIds.setValue(updatedIds);
        int attemptCount = event.attemptCount;
        Integer boxedAttemptCount = Integer.valueOf(attemptCount);
        viewModel.attemptCountState.setValue(boxedAttemptCount);
        ResponseFetcher fetcher = (ResponseFetcher)viewModel.originZoneState.getValue();
        StateFlow source;
        TimestampedCache cached;
        RideResponse current;
        // A null fetcher, state source or cached entry leaves current null, which sends control to
        // the single-vehicle response below.
        if (fetcher != null && (source = fetcher.getStateSource()) != null && (cached = (TimestampedCache)source.getValue()) != null) {
            current = (RideResponse)cached.data;
        } else {
            current = null;
        }

        Vehicle vehicle = event.vehicle;
        RideResponse response;
        merge: {
            // adds the vehicle and its addons to the current response, keeping one addon per id
            if (current != null) {
                ArrayList vehicles = CollectionUtils.plus(vehicle, (Collection)current.vehicles);
                Collection currentAddons = (Collection)current.addons;
                ArrayList allAddons = CollectionUtils.plusAll((Iterable)event.addons, currentAddons);
                HashSet seenIds = new HashSet<>();
                ArrayList distinctAddons = new ArrayList<>();

                for (Object addon : allAddons) {
                    // HashSet.add returns false for an id already seen, so only the first addon
                    // with each id in allAddons is kept; ids 3, 5, 3 keep the first 3 and the 5.
                    if (seenIds.add(Integer.valueOf(((Addon)addon).getId()))) {
                        distinctAddons.add(addon);
                    }
                }

                response = RideResponse.copy(current, vehicles, distinctAddons, 54);
                // A null copy drops out of the if and builds a fresh response, just as when no
                // cached response existed.
                if (response != null) {
                    break merge;
                }
            }

            List singleVehicle = Collections.singletonList(vehicle);
            int eventAttemptCount = event.attemptCount;
            List eventAddons = event.addons;
            response = new RideResponse(singleVehicle, false, null, eventAddons, eventAttemptCount, false, 38, null);
        }

        viewModel.showRideResponse(updatedIds, response);
        String unlockCode = vehicle.unlockCode;
        // The dialog opens only for a non-null, non-empty code, which is passed as the dialog's
        // first argument beside the manual-unlock title key.
        if (unlockCode != null && unlockCode.length() != 0) {
            DialogIcon.EmojiDialogIcon icon = new DialogIcon.EmojiDialogIcon("EMOJI", "🔒", 40);
            DialogArgs dialogArgs = new DialogArgs(unlockCode, null, icon, null, "alert.manual.unlock.title", null, null, null, false, null, false, null, 4074, null);
            NavigateToDestination destination = ComposeScreensKt.buildApiErrorRoute(dialogArgs, null, false, 6);
            viewModel.notificationScheduler.navigate(destination);
        }

        // Unlocking is cleared only after the response and any dialog are dispatched; the step
        // then completes with TRUE.
        viewModel.isUnlockingState.setValue(Boolean.FALSE);
        return Boolean.TRUE;
    }
}
