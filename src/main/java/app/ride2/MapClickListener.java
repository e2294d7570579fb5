/*
 * Handles map taps by launching a MapClickAction coroutine in the captured scope with both view
 * models; the tapped position itself is never passed on.
 */
package app.ride2;

import com.google.android.gms.maps.GoogleMap;
import kotlinx.coroutines.CoroutineScope;
import app.support2.CoroutineLauncher;

import com.google.android.gms.maps.model.LatLng;

public final class MapClickListener implements GoogleMap.OnMapClickListener {
    public final CoroutineScope scope;
    public final VehicleMapViewModel navigator;
    public final ShareViewModel viewModel;

    public MapClickListener(CoroutineScope coroutineScope, VehicleMapViewModel vehicleMapViewModel, ShareViewModel shareViewModel) {
        this.scope = coroutineScope;
        this.navigator = vehicleMapViewModel;
        this.viewModel = shareViewModel;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        MapClickAction action = new MapClickAction(this.navigator, this.viewModel, null);
        // Each tap launches a new coroutine, and nothing here cancels one started by an earlier
        // tap.
        CoroutineLauncher.launch(this.scope, null, 0, action, 3);
    }
}
