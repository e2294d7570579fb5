/*
 * Coroutine body that turns one reverse-geocode response for a known location into the view
 * model's destination. create stores the response, and invokeSuspend writes either a place built
 * from the response's title and token with the stored coordinates, or an empty place when the
 * response has no token. Exactly one value is written to the destination flow per run.
 */
package app.taxi.nav;

import com.google.android.gms.maps.model.LatLng;

import tormevan.app.data.taxi.Place;
import tormevan.rider.data.taxi.ReverseGeocodeResponse;

import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ReverseGeocodeHandler extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    /**
     * Set by create from the first invoke argument and cast to ReverseGeocodeResponse in
     * invokeSuspend.
     */
    public Object response;
    public final TaxiWhereToViewModel viewModel;
    public final LatLng location;

    public ReverseGeocodeHandler(TaxiWhereToViewModel viewModel, LatLng location, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.location = location;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TaxiWhereToViewModel vm = this.viewModel;
        LatLng llValue = this.location;
        ReverseGeocodeHandler handler = new ReverseGeocodeHandler(vm, llValue, continuation);
        handler.response = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReverseGeocodeHandler handler = (ReverseGeocodeHandler) create((ReverseGeocodeResponse) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ReverseGeocodeResponse rgResponse = (ReverseGeocodeResponse) this.response;
        String token = rgResponse.getToken();
        // unit doubles as a flag: it stays non-null when a place was built and is set to null when
        // the token is missing, which picks the branch below.
        Unit unit = Unit.INSTANCE;
        TaxiWhereToViewModel vm = this.viewModel;
        if (token != null) {
            MutableStateFlow mutableStateFlow = vm.destination;
            // Example: title "Stop", location latitude 40.1 and longitude 44.5, token "abc" give
            // Place("Stop", 44.5, 40.1, "abc").
            String titleVal = rgResponse.getTitle();
            // A null title becomes an empty string; the place takes the longitude first, then the
            // latitude.
            Place place = new Place(titleVal != null ? titleVal : "", this.location.longitude, this.location.latitude, token);
            mutableStateFlow.setValue(place);
        } else {
            unit = null;
        }
        // Without a token the destination is reset to an empty place.
        if (unit == null) {
            vm.destination.setValue(new Place("", 0.0, 0.0, ""));
        }
        return Unit.INSTANCE;
    }
}
