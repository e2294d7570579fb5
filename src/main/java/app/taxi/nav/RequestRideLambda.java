/*
 * Handles a PlaceSelectedEvent that arrives as a cancel-scheduled-ride result. It always stores
 * the event's place in placeSelection. It then starts a ride request through the view model's
 * placesState, but only when the current UI state is a RequestRideState with calendar off. The
 * request uses the current places, the value read from selectedPaymentMethod as the schedule, a
 * TaxiViewModelLambda callback, and the EMPTY and NOOP forwarders. It is passed the scope captured
 * at construction, not the one this lambda runs in.
 */
package app.taxi.nav;

import app.coroutine.ArityContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.selmetra.PlaceSelectedEvent;
import java.util.List;

public final class RequestRideLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public Object value;
    public final TaxiMapViewModel taxiViewModel;
    public final CoroutineScope scope;

    public RequestRideLambda(TaxiMapViewModel MapViewModel, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.taxiViewModel = MapViewModel;
        this.scope = coroutineScope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RequestRideLambda lambda = new RequestRideLambda(this.taxiViewModel, this.scope, continuation);
        lambda.value = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaceSelectedEvent event = (PlaceSelectedEvent) obj;
        return ((RequestRideLambda) create(event, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PlaceSelectedEvent event = (PlaceSelectedEvent) value;
        taxiViewModel.placeSelection.setValue(event.place);
        // The state is read after placeSelection is updated. Any other state type, or calendar set
        // to true, skips the request and still returns TRUE.
        HomeUiState state = (HomeUiState) taxiViewModel.getUiState().getValue();
        if (state instanceof RequestRideState && !((RequestRideState)state).calendar) {
            // From here on, the local taxiViewModel shadows the field and names placesState, a
            // TaxiViewModel, not the map view model.
            TaxiViewModel taxiViewModel = this.taxiViewModel.placesState;
            // selectedPaymentMethod is cast to ScheduledDateTime, so it must hold that type or
            // null, or a ClassCastException is thrown.
            ScheduledDateTime scheduledDateTime = (ScheduledDateTime) taxiViewModel.selectedPaymentMethod.getValue();
            TaxiViewModelLambda callback = new TaxiViewModelLambda(taxiViewModel, 2);
            UiForwarders empty = UiForwarders.EMPTY;
            UiForwarders noop = UiForwarders.NOOP;
            List places = (List) taxiViewModel.places.getValue();
            // If no places list is loaded (null), the request is skipped without notice, while an
            // empty list is still passed on.
            if (places != null) {
                taxiViewModel.launchRideRequest(this.scope,
                        places,
                        scheduledDateTime,
                        null,
                        callback,
                        empty,
                        noop);
            }
        }
        return Boolean.TRUE;
    }
}
