/*
 * Holds the navigation host used to find the home back-stack entry, plus a state flow of the
 * selected payment method. The flow starts as null and is filled in by PaymentMethodLambda.
 */
package app.taxi.nav;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.flows.StateFlows;
import app.navigation2.NavigationHost;

public final class PaymentViewModel extends androidx.lifecycle.ViewModel {

    public final NavigationHost rideRepository;

    public final MutableStateFlow selectedPaymentMethod;

    public PaymentViewModel(NavigationHost navigationHost) {
        this.rideRepository = navigationHost;
        this.selectedPaymentMethod = StateFlows.createStateFlow(null);
    }
}
