/*
 * Chooses how an end-ride request proceeds: it waits for the first non-null payment-store
 * settings, then either asks the view model to submit the location or opens the BelmeTra route.
 */
package app.endride

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class CheckLocationCoroutine(
    private val viewModel: EndRideViewModel,
    private val predicate: () -> Boolean
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val rideSettings = viewModel.paymentStore.settingsFlow().filterNotNull().first()
        // Without the location requirement the ride ends right away
        if (rideSettings.isUserEndBelmeTra) {
            if (predicate()) {

                // Only an active state of exactly true submits; false or null shows BelmeTra
                // instead.
                if (viewModel.locationState.activeState.value == true) {
                    viewModel.requestEndRideLocation()
                } else {
                    viewModel.showBelmeTra()
                }
            } else {
                viewModel.showBelmeTra()
            }
        } else {
            viewModel.requestEndRideLocation()
        }
    }
}
