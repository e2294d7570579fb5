/*
 * Wires navigation results arriving on the home route's back-stack entry into the map view model.
 * It looks up the entry by the route name "homeRoute" and registers three handlers through
 * ComposeScreensKt.launchInScope. A ride-canceled result goes to ResetSelectionLambda, a
 * scheduled-rides result to ForwardValueLambda, and a cancel-scheduled-ride result to
 * RequestRideLambda, which also receives the scope so it can start a ride request. Last, it
 * launches CollectUpdatesAction in the same scope.
 */
package app.taxi.nav;

import app.coroutine.ArityContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.navigation3.NavigationResult;
import kotlin.ResultKt;
import app.support2.ComposeScreensKt;
import app.support2.CoroutineLauncher;

public final class HomeResultsCollector extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public Object scope;
    public final TaxiMapViewModel taxiViewModel;

    public HomeResultsCollector(TaxiMapViewModel MapViewModel, Continuation continuation) {
        super(2, continuation);
        this.taxiViewModel = MapViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HomeResultsCollector collector = new HomeResultsCollector(this.taxiViewModel, continuation);
        collector.scope = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeResultsCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // The entry is looked up once and shared by all three registrations, so every handler
        // listens on the same entry.
        androidx.lifecycle.w0_2 backStackEntry = this.taxiViewModel.navController.getBackStackEntry("homeRoute");
        ComposeScreensKt.launchInScope(backStackEntry, NavigationResult.TaxiRideCanceledResult, scope, new ResetSelectionLambda(this.taxiViewModel, null));
        ComposeScreensKt.launchInScope(backStackEntry, NavigationResult.TaxiScheduledRidesResult, scope, new ForwardValueLambda(this.taxiViewModel, null));
        ComposeScreensKt.launchInScope(backStackEntry, NavigationResult.TaxiCancelScheduledRideResult, scope, new RequestRideLambda(this.taxiViewModel, scope, null));
        // The update collector is launched only after the three result handlers are registered, in
        // the scope this lambda was invoked with.
        CoroutineLauncher.launch(scope, null, 0, new CollectUpdatesAction(this.taxiViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
