/*
 * Android ViewModel behind the vehicle map. It keeps sheet and dialog visibility as boolean state
 * flows, exposes them read-only, and merges them in combinedState; it also holds the selected
 * vehicle and map readiness. fetchEta snapshots the latest location and hands
 * BookingDialogs.launchRequest a step that raises the dialog flag, a coroutine sending the
 * end-ride status request with that location, a handler for its response and a ClearFlagsAction.
 * navigateToMoreActions serializes its arguments to JSON, escapes them into a route and emits a
 * navigation event.
 */
package app.ride2;

import app.location.LocationSource;
import android.location.Location;
import androidx.lifecycle.ViewModel;
import app.data.remote.VehicleRepository;
import app.flow5.BookingDialogs;
import app.flows.CombineFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flows.ReadOnlyStateFlow;
import app.flows.StateFlows;
import kotlinx.coroutines.CoroutineScope;
import app.navigation2.NavigateToDestination;
import app.navigation2.NavigationHost;
import app.payment2.Preferences;
import app.payment2.VehicleStatusHandler;
import app.resources.Analytics2;
import app.ui.vehicleactions.RouteConfigurer;
import matcher.StringUtils;
import serialization.JsonBuilder;
import json.JsonAdapterFactory;
import androidx.navigation.NavOptionsBuilderKt;
import tormevan.app.ui.screens.morevehicleactions.MoreVehicleActionsArgs;

import java.net.URLEncoder;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import app.data.remote.VehicleStatusEndingRideContinuationKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import tormevan.rider.data.vehicle.VehicleStatusEndingRideResponse;

public final class VehicleMapViewModel extends ViewModel {
    public final NavigationHost navigator;
    public final BookingDialogs launcher;
    /**
     * Written by SetFirstFlagLambda. Readers should use sheetVisibleFlow.
     */
    public final MutableStateFlow sheetVisibleState;
    public final ReadOnlyStateFlow sheetVisibleFlow;
    /**
     * Written by SetSecondFlagLambda, which fetchEta passes to launchRequest.
     */
    public final MutableStateFlow dialogVisibleState;
    public final ReadOnlyStateFlow dialogVisibleFlow;
    public final CombineFlow combinedState;
    public final MutableStateFlow selectedVehicleState;
    public final ReadOnlyStateFlow selectedVehicleFlow;
    public final LocationSource locationSource;
    public final VehicleRepository vehicleStore;
    public final Preferences preferences;
    public final VehicleStatusHandler config;
    public final Analytics2 analytics;
    /** The end ride screen's arguments when the end goes through the sheet instead of its own screen. */
    public final Channel sendShareState = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
    /** Whether the map is ready (null until it says), the id of the vehicle picked by its code and the selected one shown from it: read by the vehicle-by-code step (MultiCaseSuspendLambda, case 9). */
    public final MutableStateFlow mapReady = StateFlows.create(null);
    public final AtomicReference<String> selectedVehicleId = new AtomicReference<>(null);
    public final MutableStateFlow selectedVehicle = StateFlows.create(null);

    public VehicleMapViewModel(NavigationHost navigationHost, BookingDialogs bookingDialogs, LocationSource locationSource, VehicleRepository vehicleRepository, Preferences preferences, VehicleStatusHandler vehicleStatusHandler, Analytics2 analytics2) {
        navigator = navigationHost;
        launcher = bookingDialogs;
        this.locationSource = locationSource;
        vehicleStore = vehicleRepository;
        this.preferences = preferences;
        config = vehicleStatusHandler;
        analytics = analytics2;
        // Both flags start false, and each read-only view wraps the flow created just before it.
        sheetVisibleState = StateFlows.create(Boolean.FALSE);
        sheetVisibleFlow = new ReadOnlyStateFlow(sheetVisibleState);
        dialogVisibleState = StateFlows.create(Boolean.FALSE);
        dialogVisibleFlow = new ReadOnlyStateFlow(dialogVisibleState);
        // Both read-only flag flows must already exist when this line runs, since they are passed
        // into the combined flow.
        combinedState = new CombineFlow(sheetVisibleFlow, dialogVisibleFlow, new OrCombiner(3, null));
        // Starts null and is exposed only through getSelectedVehicleFlow. It is separate from the
        // selectedVehicle flow declared above.
        selectedVehicleState = StateFlows.create(null);
        selectedVehicleFlow = new ReadOnlyStateFlow(selectedVehicleState);
    }

    /** Whether the map is ready; [fallback] while it has not said yet. */
    public final boolean isMapReady(boolean fallback) {
        // The cast assumes only a Boolean or null is ever stored. For example, a null value with
        // fallback true returns true.
        Boolean ready = (Boolean) mapReady.getValue();
        return ready != null ? ready : fallback;
    }

    public final ReadOnlyStateFlow getSelectedVehicleFlow() {
        return selectedVehicleFlow;
    }

    public final void fetchEta(CoroutineScope coroutineScope, int vehicleId, boolean damageReportingEnabled) {
        // The location is read once, now. If no update has arrived, longitude and latitude are
        // sent as null.
        Location location = (Location) locationSource.getLocationUpdates().getValue();
        SetSecondFlagLambda setSecondFlagLambda = new SetSecondFlagLambda(this, null);
        // The request captures the location from the time of this call, not the time the coroutine
        // actually runs.
        Function1 sendLocationCoroutine = continuation -> VehicleStatusEndingRideContinuationKt.vehicleStatusEndingRide(vehicleStore, vehicleId, location != null ? location.getLongitude() : null, location != null ? location.getLatitude() : null, (Continuation) continuation);
        // Casts the response to VehicleStatusEndingRideResponse and forwards the vehicle id and
        // damage flag captured from this call.
        Function2 handleResponseCoroutine = (response, continuation) -> HandleEndRideResponseCoroutineKt.handleEndRideResponseCoroutine(this, (VehicleStatusEndingRideResponse) response, vehicleId, damageReportingEnabled, (Continuation) continuation);
        // Built from this view model and the value 0, and passed to launchRequest after the unused
        // null argument.
        ClearFlagsAction action = new ClearFlagsAction(this, 0);
        BookingDialogs.launchRequest(launcher, coroutineScope, setSecondFlagLambda, sendLocationCoroutine, handleResponseCoroutine, null, action, 16);
    }

    public final void navigateToMoreActions(MoreVehicleActionsArgs args) {
        try {
            // The '%' characters are escaped before '+' so that the '%' inside an inserted "%2B"
            // is not escaped again. URLEncoder then encodes the whole string: "x+y" becomes
            // "x%2By" and then "x%252By", which replaces the placeholder.
            String route = StringUtils.replace("moreVehicleActionsRoute/{argumentPlaceholder}", "{argumentPlaceholder}",
                    URLEncoder.encode(StringUtils.replace(StringUtils.replace(new JsonAdapterFactory(new JsonBuilder(2)).adapter(MoreVehicleActionsArgs.class).toJson(args), "%", "%25"), "+", "%2B"), "utf-8"));
            // Navigation options are built from RouteConfigurer's default route.
            NavigateToDestination destination = new NavigateToDestination(route, NavOptionsBuilderKt.navOptions(RouteConfigurer.Companion.getDEFAULT_ROUTE()), null);
            navigator.launchEvent(destination);
        } catch (Throwable throwable) {
            // URLEncoder.encode declares a checked exception, and anything caught here is rethrown
            // unchanged. The outer throw only ends the catch block, because sneakyThrow never
            // returns.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves with its real
        // type and stack trace.
        throw (T) thrown;
    }

    /** The settings store ({@link #analytics}) under the name the Compose version's merged steps (app.cache.CodeInputDispatcher) read it by. */
    public final Analytics2 getSettingsRepository() {
        return analytics;
    }
}
