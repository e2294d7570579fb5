/*
 * Holds the collaborators a challenge screen works with and a loading flag that starts at false.
 * The constructor stores the five injected dependencies as given and builds a read-only view over
 * the flag. LoadingCollector sets the flag to true and ErrorCollector sets it back to false, both
 * by writing the mutable flow directly.
 */
package app.account;

import androidx.lifecycle.ViewModel;

import app.billing.BillingRepository;

import app.flow5.BookingDialogs;

import app.flow5.RideStateCollector;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.flows.ReadOnlyStateFlow;
import app.flows.StateFlows;

import app.navigation2.NavigationHost;

import app.resources.PaymentRepository;

public final class ChallengeViewModel extends ViewModel {
    public final PaymentRepository repository;
    public final NavigationHost client;
    public final BillingRepository config;
    public final BookingDialogs tracker;
    public final RideStateCollector dispatcher;
    public final MutableStateFlow loading;
    public final ReadOnlyStateFlow loadingFlow;

    public ChallengeViewModel(PaymentRepository paymentRepository, NavigationHost navigationHost, BillingRepository billingRepository, BookingDialogs bookingDialogs, RideStateCollector rideStateCollector) {
        this.repository = paymentRepository;
        this.client = navigationHost;
        this.config = billingRepository;
        this.tracker = bookingDialogs;
        this.dispatcher = rideStateCollector;
        Boolean bool = Boolean.FALSE;
        this.loading = StateFlows.create(bool);
        // Built over the same loading flow that the collectors write to, so readers should observe
        // loadingFlow rather than loading.
        this.loadingFlow = new ReadOnlyStateFlow(this.loading);
    }
}
