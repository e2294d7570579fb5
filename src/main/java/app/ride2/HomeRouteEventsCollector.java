/*
 * Wires the vehicle map view model to end-of-ride results delivered to the home route. create
 * keeps the coroutine scope it is given in the scope field. The body looks up the navigator's back
 * stack entry named homeRoute. It then calls launchInScope twice with that entry, the
 * NavigationResult.EndRideEvent key and the same scope: once with VehicleSelectionCollector and
 * once with LocationUpdateLambda.
 */
package app.ride2;

import app.navigation3.NavigationResult;
import app.support2.ComposeScreensKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HomeRouteEventsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final VehicleMapViewModel $this_bindHomeRouteEvents;

    public HomeRouteEventsCollector(VehicleMapViewModel vehicleMapViewModel, Continuation continuation) {
        super(2, continuation);
        this.$this_bindHomeRouteEvents = vehicleMapViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        HomeRouteEventsCollector homeRouteEventsCollector = new HomeRouteEventsCollector(this.$this_bindHomeRouteEvents, continuation);
        // The scope has to be stored on the new instance, because invokeSuspend runs on that
        // instance and hands the scope to both handlers; VehicleSelectionCollector later passes it
        // on to fetchEta.
        homeRouteEventsCollector.scope = obj;
        return homeRouteEventsCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        HomeRouteEventsCollector homeRouteEventsCollector = (HomeRouteEventsCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        homeRouteEventsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        VehicleMapViewModel vehicleMapViewModel = this.$this_bindHomeRouteEvents;
        androidx.lifecycle.w0_2 entry = vehicleMapViewModel.navigator.getBackStackEntry("homeRoute");
        NavigationResult event = NavigationResult.EndRideEvent;
        ComposeScreensKt.launchInScope(entry, event, scope, new VehicleSelectionCollector(vehicleMapViewModel, scope, null));
        ComposeScreensKt.launchInScope(entry, event, scope, new LocationUpdateLambda(vehicleMapViewModel, scope, null));
        return Unit.INSTANCE;
    }
}
