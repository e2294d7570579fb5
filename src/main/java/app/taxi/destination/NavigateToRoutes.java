/*
 * Coroutine block that passes FALSE together with the key "slideHorizontallyKey" to two back stack
 * entries. Both entries, the where-to-go route and the home route, are looked up by route name
 * through the view model's location provider. LocationChangeHandler launches this block at the
 * start of each of its runs. It needs nothing but the view model; the scope argument is only cast.
 */
package app.taxi.destination;

import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.lifecycle.w0_2;

public final class NavigateToRoutes extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final TaxiWhereToGoViewModel viewModel;

    public NavigateToRoutes(TaxiWhereToGoViewModel taxiWhereToGoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = taxiWhereToGoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateToRoutes(this.viewModel, continuation);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object o, Object obj) {
        NavigateToRoutes navigateToRoutes = (NavigateToRoutes) create((CoroutineScope) o, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        navigateToRoutes.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TaxiWhereToGoViewModel taxiWhereToGoViewModel = this.viewModel;
        // The lookup uses the route pattern exactly as written, including its placeholder segment.
        w0_2 a = taxiWhereToGoViewModel.locationProvider.getBackStackEntry("taxiWhereToGoRoute/{argumentPlaceholder}");
        Boolean bool = Boolean.FALSE;
        a.d(bool, "slideHorizontallyKey");
        // The home entry gets the same FALSE value and key, after the where-to-go entry.
        taxiWhereToGoViewModel.locationProvider.getBackStackEntry("homeRoute").d(bool, "slideHorizontallyKey");
        return Unit.INSTANCE;
    }
}
