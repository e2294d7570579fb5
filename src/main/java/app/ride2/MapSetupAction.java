/*
 * Suspend lambda that installs the map's click, marker-click and camera-move listeners when it
 * runs, handing each one the scope, view models and callbacks captured at construction. create
 * copies every captured field into a new instance bound to the given continuation, and invoke runs
 * that copy immediately, so the setup finishes without suspending.
 */
package app.ride2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.mapview.MapHandle;
import kotlin.ResultKt;
import app.ride.RideState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MapSetupAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RideState analytics;
    public final MutableState mapSettings;
    public final CoroutineScope scope;
    public final ShareViewModel viewModel;
    public final VehicleMapViewModel navigator;
    public final Function1 onMarkerSelected;
    public final Function1 onDismiss;
    /**
     * Target of all three listener registrations in invokeSuspend.
     */
    public final MapHandle map;

    public MapSetupAction(MapHandle mapHandle, CoroutineScope coroutineScope, VehicleMapViewModel vehicleMapViewModel, ShareViewModel shareViewModel, Function1 function1, RideState rideState, MutableState mutableState, Function1 function12, Continuation continuation) {
        super(2, continuation);
        this.map = mapHandle;
        this.scope = coroutineScope;
        this.navigator = vehicleMapViewModel;
        this.viewModel = shareViewModel;
        this.onMarkerSelected = function1;
        this.analytics = rideState;
        this.mapSettings = mutableState;
        this.onDismiss = function12;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MapHandle mapHandle = this.map;
        MutableState mutableState = this.mapSettings;
        Function1 function12 = this.onDismiss;
        // The scope argument passed to create is ignored; listeners always use the scope captured
        // at construction.
        return new MapSetupAction(mapHandle, this.scope, this.navigator, this.viewModel, this.onMarkerSelected, this.analytics, mutableState, function12, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast fails, even though create does
        // not use it.
        MapSetupAction setup = (MapSetupAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Map taps launch MapClickAction with only the scope and the two view models.
        this.map.setOnMapClickListener(new MapClickListener(this.scope, this.navigator, this.viewModel));
        // Marker taps receive every captured value, so the launched VehicleLocator can reach the
        // map, both callbacks, the ride state and the map settings.
        this.map.setOnMarkerClickListener(new MarkerClickListener(this.scope, this.viewModel, this.map, this.onMarkerSelected, this.navigator, this.analytics, this.mapSettings, this.onDismiss));
        // Camera moves go to a listener built from the share view model and the marker-selected
        // callback.
        this.map.setOnCameraMoveListener(new com.google.firebase.messaging.g_2(12, this.viewModel, this.onMarkerSelected));
        return Unit.INSTANCE;
    }
}
