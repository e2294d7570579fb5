/*
 * Coroutine block that hands SelectedPlaceUpdater to launchInScope for the TaxiChooseOnMapResult
 * navigation result on the "homeRoute" back stack entry. The registration uses the scope passed to
 * invoke, which create stores on the instance. The block must therefore be started through invoke
 * with a real CoroutineScope. Each run builds a new SelectedPlaceUpdater bound to the same view
 * model.
 */
package app.taxi.destination;

import app.support2.ComposeScreensKt;
import kotlinx.coroutines.CoroutineScope;
import app.navigation3.NavigationResult;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

public final class NavigateHomeRoute extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public Object scope;
    public final TaxiWhereToGoViewModel viewModel;

    public NavigateHomeRoute(TaxiWhereToGoViewModel taxiWhereToGoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = taxiWhereToGoViewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        NavigateHomeRoute navigateHomeRoute = new NavigateHomeRoute(this.viewModel, continuation);
        navigateHomeRoute.scope = scope;
        return navigateHomeRoute;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object o, Object obj) {
        NavigateHomeRoute navigateHomeRoute = (NavigateHomeRoute) create((CoroutineScope) o, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        navigateHomeRoute.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The back stack entry is looked up by route name on every run, so the result depends on
        // what the location provider holds at that moment.
        ComposeScreensKt.launchInScope(this.viewModel.locationProvider.getBackStackEntry("homeRoute"), NavigationResult.TaxiChooseOnMapResult, (CoroutineScope) this.scope, new SelectedPlaceUpdater(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
