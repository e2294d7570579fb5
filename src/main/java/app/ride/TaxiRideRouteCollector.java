/*
 * A flow collector with two modes, selected by variant. Mode 0 reads taxi ride responses and, for
 * certain ride statuses, sends the navigator to the home route and sets the taxi control flow. Any
 * other variant takes a response fetcher, clears its error, and collects its result flow with a
 * mode-0 collector built from the same navigator and state.
 */
package app.ride;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.navigation.typecast.ConversionsKt;

import app.network.fetch.ResponseFetcher;

import api.ApiResponse;

import app.taxi.repository.RideStatus;

import controlflow.ControlFlowType;

import tormevan.app.data.taxi.TaxiRide;
import tormevan.app.data.taxi.TaxiRideResponseSuccess;

public final class TaxiRideRouteCollector implements FlowCollector {
    public final int variant;
    public final P3.r_2 $routeNavigator;
    public final H0.h0_2 $rideState$delegate;

    /**
     * The variant value picks the branch taken in emit: 0 handles responses, and any other value
     * handles fetchers.
     */
    public TaxiRideRouteCollector(P3.r_2 navBackStackEntry, H0.h0_2 mutableState, int i) {
        this.variant = i;
        this.$routeNavigator = navBackStackEntry;
        this.$rideState$delegate = mutableState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        P3.r_2 navBackStackEntry = this.$routeNavigator;
        H0.h0_2 mutableState = this.$rideState$delegate;
        switch (this.variant) {
            case 0: {
                ApiResponse taxiRideResponse = (ApiResponse) obj;
                // Failed or other non-success responses are ignored without touching navigation or
                // state.
                if (!(taxiRideResponse instanceof TaxiRideResponseSuccess)) {
                    return unit;
                }
                TaxiRide taxiRide = ((TaxiRideResponseSuccess) taxiRideResponse).getRide();
                if (taxiRide == null) {
                    return unit;
                }
                RideStatus rideStatus = taxiRide.status;
                // the statuses at ordinals 3, 5 and 6 go back to the home route in the taxi flow
                int ordinal = rideStatus == null ? -1 : rideStatus.ordinal();
                if (ordinal == 3 || ordinal == 5 || ordinal == 6) {
                    // Navigation is requested before the state is set to the taxi control flow.
                    P3.r_2.u(navBackStackEntry, "homeRoute", false);
                    mutableState.setValue(ControlFlowType.TaxiControlFlow);
                }
                return unit;
            }
            default: {
                ResponseFetcher responseFetcher2 = (ResponseFetcher) obj;
                // The error is cleared before collection starts, so the inner collector sees
                // results produced after the reset.
                responseFetcher2.clearError();
                // The inner collector shares this collector's navigator and state holder, so home
                // navigation affects the same screen.
                Object objCollect = ConversionsKt.asFlow(responseFetcher2.getResultFlow()).collect(new TaxiRideRouteCollector(navBackStackEntry, mutableState, 0), continuation);
                // If collection suspends, the suspension marker is returned so the caller resumes
                // later; otherwise the method returns Unit.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : unit;
            }
        }
    }
}
