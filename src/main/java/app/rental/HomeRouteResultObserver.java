/*
 * Registers one handler per navigation result that the route navigator delivers to the "homeRoute"
 * back stack entry, then starts an event observer. create stores the coroutine scope it is given,
 * and invokeSuspend casts it back and uses it for every registration. Each launchInScope call
 * pairs a NavigationResult key with a handler that gets the view model. The addon handler also
 * gets the scope, and the location handler gets the back stack entry. There are nine registrations
 * in all, covering calendar, end ride, start ride, addon, car list, rent location, location
 * rationale, payment method and vehicle pricing results.
 */
package app.rental;

import app.navigation2.NavigationHost;
import app.navigation3.NavigationResult;
import app.support2.CoroutineLauncher;
import app.support2.ComposeScreensKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HomeRouteResultObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create; it is untyped so the generic create signature can
     * store it.
     */
    public Object scope;
    public final ZoneMapViewModel viewModel;


    public HomeRouteResultObserver(ZoneMapViewModel zoneMapViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = zoneMapViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HomeRouteResultObserver homeRouteResultObserver = new HomeRouteResultObserver(this.viewModel, continuation);
        homeRouteResultObserver.scope = obj;
        return homeRouteResultObserver;
    }

    @Override
    public final Object invoke(Object homeRouteResultObserver, Object homeRouteResultObserver2) {
        return ((HomeRouteResultObserver) create((CoroutineScope) homeRouteResultObserver, (Continuation) homeRouteResultObserver2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ZoneMapViewModel viewModel1 = this.viewModel;

        // RENTAL DATES
        NavigationHost routeNavigatorHost1 = viewModel1.routeNavigator;
        // Each of the first six registrations looks up the "homeRoute" entry again. The last three
        // share a single lookup.
        ComposeScreensKt.launchInScope(routeNavigatorHost1.getBackStackEntry("homeRoute"), NavigationResult.RentalCalendarResult, coroutineScope, new RentalDatesEffect(this.viewModel, null));

        // END RIDE
        NavigationHost routeNavigatorHost2 = viewModel1.routeNavigator;
        ComposeScreensKt.launchInScope(routeNavigatorHost2.getBackStackEntry("homeRoute"), NavigationResult.EndRideNavigationResult, coroutineScope, new RentalTypeCheckEffect(this.viewModel, null));

        // START RIDE
        NavigationHost routeNavigatorHost3 = viewModel1.routeNavigator;
        ComposeScreensKt.launchInScope(routeNavigatorHost3.getBackStackEntry("homeRoute"), NavigationResult.StartRideNavigationResultSuccess, coroutineScope, new RentalStartEffect(this.viewModel, null));

        // ADDON INFO
        NavigationHost routeNavigatorHost4 = viewModel1.routeNavigator;
        // SelectedZoneIdsUpdater is the only handler here that also receives the scope, so it can
        // start work of its own in it.
        ComposeScreensKt.launchInScope(routeNavigatorHost4.getBackStackEntry("homeRoute"), NavigationResult.AddonInfoNavigationCheckChangeResult, coroutineScope, new SelectedZoneIdsUpdater(this.viewModel, coroutineScope, null));

        // CAR LIST
        NavigationHost routeNavigatorHost5 = viewModel1.routeNavigator;
        ComposeScreensKt.launchInScope(routeNavigatorHost5.getBackStackEntry("homeRoute"), NavigationResult.CarListNavigationResult, coroutineScope, new ModelDetailsHandler(this.viewModel, null));

        // RENT SELECT LOCATION
        NavigationHost routeNavigatorHost6 = viewModel1.routeNavigator;
        P3.EntryState backStackEntryHomeRoute1 = routeNavigatorHost6.getBackStackEntry("homeRoute");
        // The entry is kept in a local because ParkZoneResolver receives the same entry that the
        // result is registered on.
        ComposeScreensKt.launchInScope(backStackEntryHomeRoute1, NavigationResult.BelreVoLocationNavigationResult, coroutineScope, new ParkZoneResolver(this.viewModel, backStackEntryHomeRoute1, null));

        // LOCATION RATIONALE
        NavigationHost routeNavigatorHost7 = viewModel1.routeNavigator;
        P3.EntryState startBackStackEntry = routeNavigatorHost7.getBackStackEntry("homeRoute");
        // This entry is reused for the payment method and vehicle pricing registrations below, so
        // all three bind to one lookup.
        ComposeScreensKt.launchInScope(startBackStackEntry, NavigationResult.LocationRationaleNavigationResult, coroutineScope, new RentalFlowHandler(this.viewModel, null));

        // PAYMENT METHOD
        ComposeScreensKt.launchInScope(startBackStackEntry, NavigationResult.SelectedPaymentMethodResult, coroutineScope, new PaymentMethodHandler(this.viewModel, null));

        // VEHICLE PRICING
        ComposeScreensKt.launchInScope(startBackStackEntry, NavigationResult.VehiclePricingResult, coroutineScope, new RentalSnapshotUpdater(this.viewModel, null));

        // Event observation is started last, after all result handlers are registered, in the same
        // scope as them.
        CoroutineLauncher.launch(coroutineScope, null, 0, new ObserveEventsSuspendLambda(this.viewModel), 3);

        return Unit.INSTANCE;
    }
}
