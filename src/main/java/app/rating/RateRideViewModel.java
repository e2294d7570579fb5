/*
 * View model for the ride rating screen. It keeps whether the rating prompt has been shown as a
 * mutable state flow that starts false, and exposes that flow only through a read-only wrapper.
 * openGooglePlayRating asks the navigator to pop the back stack to the Play rating route.
 */
package app.rating;

import androidx.lifecycle.E0_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.flows.ReadOnlyStateFlow;
import app.flows.StateFlows;

import app.navigation2.NavigationHost;
import app.navigation2.PopBackStackUpTo;

import app.resources.PaymentRepository;

import preferences.AnalyticsLogger;

public final class RateRideViewModel extends E0_2 {

    public final PaymentRepository rideRepository;
    public final NavigationHost navigator;
    public final AnalyticsLogger analytics;

    public final MutableStateFlow ratingShownState;
    public final ReadOnlyStateFlow ratingShown;

    public RateRideViewModel(
            PaymentRepository paymentRepository,
            NavigationHost navigator,
            AnalyticsLogger analytics
    ) {
        this.rideRepository = paymentRepository;
        this.navigator = navigator;
        this.analytics = analytics;

        this.ratingShownState = StateFlows.create(Boolean.FALSE);
        // Observers get the read-only wrapper, so only this class can change the value.
        this.ratingShown = new ReadOnlyStateFlow(this.ratingShownState);

    }

    public final void openGooglePlayRating() {
        PopBackStackUpTo route = new PopBackStackUpTo(
                "rateRideGooglePlayRoute", true, null, false, 12);
        // The pop is sent as a navigation event through the host, so it does not run inside this
        // call.
        navigator.launchEvent(route);
    }
}
