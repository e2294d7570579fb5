/*
 * View model for the reservation screen. The constructor keeps its injected services, reads its
 * arguments from the saved state and sets up the loading flag. The arguments arrive as a
 * URL-encoded JSON string under the key argumentPlaceholder, which is decoded and parsed into
 * ReservationArgs. loadingState and loading are built from the same flow value; the handlers in
 * this package pass values to loadingState, while loading wraps it.
 */
package app.reservation;

import app.navigation2.NavigationHost;

import app.flow5.BookingDialogs;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.flows.K0_2;
import app.flows.Q0_2;
import app.flows.d1_2;

import app.resources.PaymentRepository;

import java.net.URLDecoder;

import json.JsonAdapterFactory;

import serialization.JsonBuilder;

import app.location.LocationSource;

import app.data.remote.VehicleRepository;

import app.payment2.Analytics;

import tormevan.app.ui.screens.reservation.ReservationArgs;

public final class ReservationViewModel extends ViewModel {
    public final ReservationArgs reservationArgs;
    public final PaymentRepository repository;
    public final NavigationHost navigator;
    public final LocationSource tokenStore;
    public final BookingDialogs vehicleRepository;
    public final VehicleRepository rideRepository;
    public final Analytics sharingNavigator;
    public final d1_2 loadingState;
    public final K0_2 loading;

    public ReservationViewModel(SavedStateHandle savedStateHandle, PaymentRepository repository, NavigationHost navigator, LocationSource tokenStore, BookingDialogs vehicleRepository, VehicleRepository rideRepository, Analytics sharingNavigator) {
        try {
            this.repository = repository;
            this.navigator = navigator;
            this.tokenStore = tokenStore;
            this.vehicleRepository = vehicleRepository;
            this.rideRepository = rideRepository;
            this.sharingNavigator = sharingNavigator;
            JsonBuilder jsonBuilder = new JsonBuilder(2);
            JsonAdapterFactory jsonAdapterFactory = new JsonAdapterFactory(jsonBuilder);
            String str = (String) savedStateHandle.get("argumentPlaceholder");
            // A missing argument fails construction outright; there is no fallback value.
            if (str == null) {
                throw new Throwable("argumentPlaceholder not set");
            }
            // Percent escapes and plus signs are decoded first, so, for example, %7B becomes { and
            // + becomes a space before JSON parsing.
            String strDecode = URLDecoder.decode(str, "utf-8");
            this.reservationArgs = (ReservationArgs) jsonAdapterFactory.adapterFor(ReservationArgs.class).parse(strDecode);
            d1_2 loadingFlow = Q0_2.c(Boolean.FALSE);
            this.loadingState = loadingFlow;
            this.loading = new K0_2(loadingFlow);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
