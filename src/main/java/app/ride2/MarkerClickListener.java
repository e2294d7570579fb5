/*
 * Responds to marker clicks by launching a VehicleLocator coroutine for the clicked marker. It
 * forwards the map, both view models, the ride state, the map settings and both callbacks it was
 * built with.
 */
package app.ride2;

import kotlin.jvm.functions.Function1;
import maps.FrameListener;
import app.mapview.MapHandle;
import app.maps.CaptureRequest2;
import app.ride.RideState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import app.support2.CoroutineLauncher;

public final class MarkerClickListener implements FrameListener {
    public final VehicleMapViewModel navigator;
    public final CoroutineScope scope;
    public final ShareViewModel viewModel;
    public final MapHandle map;
    public final MutableState mapSettings;
    public final Function1 onDismiss;
    public final Function1 onMarkerSelected;
    public final RideState analytics;

    /**
     * The argument order differs from MapSetupAction's constructor: scope, share view model, map,
     * marker callback, vehicle view model, ride state, settings, then the dismiss callback.
     */
    public MarkerClickListener(CoroutineScope coroutineScope, ShareViewModel shareViewModel, MapHandle mapHandle, Function1 function1, VehicleMapViewModel vehicleMapViewModel, RideState rideState, MutableState mutableState, Function1 function12) {
        this.scope = coroutineScope;
        this.viewModel = shareViewModel;
        this.map = mapHandle;
        this.onMarkerSelected = function1;
        this.navigator = vehicleMapViewModel;
        this.analytics = rideState;
        this.mapSettings = mutableState;
        this.onDismiss = function12;
    }

    @Override
    public final boolean onMarkerClick(CaptureRequest2 captureRequest2) {
        VehicleLocator markerHandler = new VehicleLocator(this.viewModel, captureRequest2, this.map, this.onMarkerSelected, this.navigator, this.analytics, this.mapSettings, this.onDismiss, null);
        // The clicked marker is handed to the coroutine as is, so each click gets its own locator
        // run.
        CoroutineLauncher.launch(this.scope, null, 0, markerHandler, 3);
        // Always reports the click as handled, before the launched coroutine has done any work.
        return true;
    }
}
