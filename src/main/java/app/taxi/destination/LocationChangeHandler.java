/*
 * Coroutine block run with a scope. It first launches NavigateToRoutes in that scope. Then, if the
 * first waypoint still has an empty title, it starts a reverse geocode of the latest known device
 * location. The request goes through the view model's job launcher: ReverseGeocodeLoader fetches,
 * ReverseGeocodeUpdate applies the response, and ErrorSuppressor handles failures. The view
 * model's isActive flag gates the request. ReverseGeocodeUpdate sets that flag to true after it
 * fills the first waypoint, so later runs skip the geocode.
 */
package app.taxi.destination;

import app.support2.CoroutineLauncher;

import android.location.Location;

import tormevan.app.data.taxi.Place;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelScopeKt;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import app.flow5.BookingDialogs;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class LocationChangeHandler extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public Object scope;
    public final TaxiWhereToGoViewModel viewModel;

    public LocationChangeHandler(TaxiWhereToGoViewModel taxiWhereToGoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = taxiWhereToGoViewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        LocationChangeHandler locationChangeHandler = new LocationChangeHandler(this.viewModel, continuation);
        // The scope argument is kept on the new instance because invokeSuspend launches
        // NavigateToRoutes into it.
        locationChangeHandler.scope = scope;
        return locationChangeHandler;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object o, Object obj) {
        LocationChangeHandler locationChangeHandler = (LocationChangeHandler) create((CoroutineScope) o, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        locationChangeHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        TaxiWhereToGoViewModel taxiWhereToGoViewModel = this.viewModel;
        CoroutineLauncher.launch(coroutineScope, null, 0, new NavigateToRoutes(taxiWhereToGoViewModel, null), 3);
        // Reverse geocode the current location into an empty first waypoint
        if (((Place) CollectionsKt.first(this.viewModel.get_waypoints())).getTitle().length() == 0) {
            TaxiWhereToGoViewModel taxiWhereToGoViewModel2 = this.viewModel;
            if (!taxiWhereToGoViewModel2.isActive) {
                Location location = (Location) taxiWhereToGoViewModel2.locationState.getLocationUpdates().getValue();
                // With no location update yet, the geocode step is skipped, and this block does
                // not retry it.
                if (location != null) {
                    // The request runs in the view model's own scope rather than the scope passed
                    // to invoke, so it follows the view model's lifetime.
                    CoroutineScope viewModelScope = ViewModelScopeKt.getViewModelScope(this.viewModel);
                    ReverseGeocodeLoader reverseGeocodeLoader = new ReverseGeocodeLoader(this.viewModel, location);
                    ReverseGeocodeUpdate reverseGeocodeUpdate = new ReverseGeocodeUpdate(this.viewModel, location, null);
                    ErrorSuppressor errorSuppressor = new ErrorSuppressor(2, null);
                    BookingDialogs.launchRequest(taxiWhereToGoViewModel2.jobLauncher, viewModelScope, null, reverseGeocodeLoader, reverseGeocodeUpdate, errorSuppressor, null, 34);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
