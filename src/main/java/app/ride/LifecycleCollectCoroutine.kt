/*
 * Each time the lifecycle owner reaches STARTED, collects the view model's pickup state flow into
 * a new TaxiRideRouteCollector built with case 1. Collection is cancelled when the owner drops
 * below STARTED, and the call returns only once the owner is destroyed.
 */
package app.ride

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import app.taxi.nav.TaxiMapViewModel

private suspend fun lifecycleCollectCoroutine(
    lifecycleOwner: LifecycleOwner,
    repository: TaxiMapViewModel,
    navigator: P3.r_2,
    routeState: H0.h0_2,
): Unit {
    lifecycleOwner.repeatOnLifecycle(
        state = Lifecycle.State.STARTED,
    ) {
        repository.pickupStateFlow.collect(
            collector = TaxiRideRouteCollector(
                navigator,
                routeState,
                1,
            ),
        )
    }
}
