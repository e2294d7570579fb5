/*
 * Applies one taxi ride API response to the map view model inside a coroutine. On success it
 * publishes the operating or night-mode state and schedules the booking fetcher's next retry from
 * the server's countdown. When the response also holds a ride, it pops the scheduled-rides and
 * calendar screens, updates or resets the route holder according to the ride status, and puts a
 * route fetcher for an active ride into pickupStateFlow. On an error while etaFlow holds a value,
 * it clears the holder and installs a fetcher with no ride id.
 */
package app.taxi.nav;

import android.os.SystemClock;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.navigation2.NavigationHost;
import app.navigation2.PopBackStackUpTo;
import app.network.fetch.ResponseFetcher;
import app.resources.Analytics;
import kotlin.ResultKt;
import app.ride.NightModeState;
import app.ride.NotOperatingState;
import app.ride.RideState;
import app.talmetra.NavRouteCallbacks;
import app.screens.ScreenDestination;
import app.support2.ComposeUtilsKt;
import app.taxi.repository.RideStatus;
import api.ApiResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tormevan.app.ui.screens.rateride.RateRideArgs;
import tormevan.app.data.taxi.RidePlace;
import tormevan.app.data.taxi.TaxiRide;
import tormevan.app.data.taxi.TaxiRideResponseError;
import tormevan.app.data.taxi.TaxiRideResponseSuccess;

public final class TaxiRideHandler extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final ResponseFetcher bookingState;
    public Object response;
    public final TaxiMapViewModel viewModel;

    public TaxiRideHandler(TaxiMapViewModel taxiMapViewModel, ResponseFetcher responseFetcher, Continuation continuation) {
        super(2, continuation);
        this.viewModel = taxiMapViewModel;
        this.bookingState = responseFetcher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TaxiRideHandler taxiRideHandler = new TaxiRideHandler(this.viewModel, this.bookingState, continuation);
        // The response is stored on the copy because invokeSuspend reads it from this field, not
        // from its argument.
        taxiRideHandler.response = obj;
        return taxiRideHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaxiRideHandler taxiRideHandler = (TaxiRideHandler) create((ApiResponse) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        taxiRideHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int collectionSizeOrDefault;
        RideState rideState;
        Long valueOf;
        ResponseFetcher createRouteFlow;
        ResponseFetcher createRouteFlow2;
        ResultKt.throwOnFailure(obj);
        ApiResponse taxiRideResponse = (ApiResponse) this.response;
        boolean z = taxiRideResponse instanceof TaxiRideResponseSuccess;
        TaxiMapViewModel taxiMapViewModel = this.viewModel;
        if (z) {
            MutableStateFlow mutableStateFlow = taxiMapViewModel.routeRequest;
            TaxiRideResponseSuccess taxiRideResponseSuccess = (TaxiRideResponseSuccess) taxiRideResponse;
            // Not-operating takes precedence over night mode; with neither, null is published,
            // which replaces any earlier state.
            if (taxiRideResponseSuccess.getCurrentlyNotOperating()) {
                rideState = NotOperatingState.INSTANCE;
            } else {
                String str = taxiRideResponseSuccess.getNightMode();
                rideState = str != null ? new NightModeState(str) : null;
            }
            mutableStateFlow.setValue(rideState);
            Integer num = taxiRideResponseSuccess.getSecondsTillNextRequest();
            if (num == null) {
                valueOf = null;
            } else {
                // Remaining countdown, less the time passed since the response was received
                long longValue = (num.intValue() * 1000) - (SystemClock.elapsedRealtime() - taxiRideResponseSuccess.getElapsedMillisSinceBootWhenCreated());
                // The remaining time is clamped at zero, so the retry time becomes "now" once the
                // countdown has passed; for example, 30 s left with 32000 ms elapsed since the
                // response gives -2000, which is stored as 0.
                valueOf = Long.valueOf(longValue < 0 ? 0L : longValue);
            }
            if (valueOf != null) {
                long longValue2 = valueOf.longValue();
                ResponseFetcher responseFetcher = this.bookingState;
                responseFetcher.getClass();
                // retryAt is offered an absolute elapsedRealtime timestamp, now plus the remaining
                // delay; nothing is offered when secondsTillNextRequest is null.
                responseFetcher.getRetryAt().offer(Long.valueOf(SystemClock.elapsedRealtime() + longValue2));
            }
            TaxiRide taxiRide = taxiRideResponseSuccess.getRide();
            if (taxiRide != null) {
                NavigationHost navigationHost = taxiMapViewModel.navController;
                // Both pops are launched whenever the response holds a ride, whatever its status.
                navigationHost.launchEvent(new PopBackStackUpTo("taxiScheduledRidesRoute", true, null, false, 12));
                navigationHost.launchEvent(new PopBackStackUpTo("taxiCalendarRoute", true, null, false, 12));
                RideStatus rideStatus = RideStatus.RideRequested;
                RideStatus rideStatus2 = RideStatus.RideStarted;
                RideStatus rideStatus3 = taxiRide.status;
                MutableStateFlow mutableStateFlow2 = taxiMapViewModel.pickupStateFlow;
                RideRouteHolder rideRouteHolder = taxiMapViewModel.configState;
                // For a requested ride, the holder's etaFlow receives the ride id and its
                // routeFlow a RideSearchTime of the seconds since the request, or 0 when that is
                // absent. The holder also gets the start and end coordinates as locations, plus
                // the view model's places, or an empty list when those are null.
                if (rideStatus3 == rideStatus) {
                    int i = taxiRide.getElapsedSecondsSinceRequested() != null ? taxiRide.getElapsedSecondsSinceRequested().intValue() : 0;
                    List list = CollectionsKt.listOf(new RidePlace[]{taxiRide.getStartPlace(), taxiRide.getEndPlace()});
                    List list2 = EmptyList.INSTANCE;
                    // Sizes the list from the two-element place list, so its capacity is 2.
                    collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(list, 10);
                    ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((RidePlace) it.next()).getCoordinates().toLocation());
                    }
                    List list3 = taxiMapViewModel.places;
                    if (list3 != null) {
                        list2 = list3;
                    }
                    rideRouteHolder.update(taxiRide.getId(), i, arrayList, list2);
                } else {
                    // Any other status clears both holder flows and its places. Started and ended
                    // rides also reset the TaxiViewModel. An ended ride additionally opens the
                    // rate-ride screen with the start and end titles and the ride id tagged
                    // "TAXI", then installs a fetcher with no ride id.
                    rideRouteHolder.reset();
                    RideStatus rideStatus4 = taxiRide.status;
                    TaxiViewModel taxiViewModel = taxiMapViewModel.placesState;
                    if (rideStatus4 == rideStatus2) {
                        taxiViewModel.reset();
                    } else if (rideStatus4 == RideStatus.RideEnded) {
                        taxiViewModel.reset();
                        ScreenDestination destination = Analytics.rateRideDestination;
                        navigationHost.launchEvent(ComposeUtilsKt.rateRideRoute(new RateRideArgs(taxiRide.getStartPlace().getTitle(), taxiRide.getEndPlace().getTitle(), taxiRide.getId(), "TAXI", null, false), CollectionsKt.listOf(NavRouteCallbacks.FLAG_SETTER)));
                        mutableStateFlow2.setValue(taxiMapViewModel.createRouteFlow(null));
                    }
                }
                RideStatus rideStatus5 = taxiRide.status;
                // The four active statuses are requested, accepted, driver arrived and started; an
                // ended ride is not among them, so the null-id fetcher set above stays in place.
                if (rideStatus5 == rideStatus || rideStatus5 == RideStatus.RideAccepted || rideStatus5 == RideStatus.DriverArrived || rideStatus5 == rideStatus2) {
                    Integer num2 = taxiMapViewModel.placeId;
                    // A new fetcher is built only when placeId is null or differs from the ride
                    // id, so repeated responses with a matching placeId keep the current fetcher.
                    if (num2 == null || num2.intValue() != taxiRide.getId()) {
                        createRouteFlow2 = taxiMapViewModel.createRouteFlow(new Integer(taxiRide.getId()));
                        mutableStateFlow2.setValue(createRouteFlow2);
                    }
                }
            }
        } else if ((taxiRideResponse instanceof TaxiRideResponseError) && taxiMapViewModel.configState.etaFlow.getValue() != null) {
            // An error is acted on only while etaFlow holds a value, which a requested ride sets
            // through update; otherwise it is ignored, as is any response of another type.
            taxiMapViewModel.configState.reset();
            createRouteFlow = taxiMapViewModel.createRouteFlow(null);
            taxiMapViewModel.pickupStateFlow.setValue(createRouteFlow);
        }
        return Unit.INSTANCE;
    }
}
