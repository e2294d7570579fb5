/*
 * Combines the session's ride info with the start-ride flag and opens the ride screen for the
 * current vehicle each time both are present and the flag is true.
 */
package app.ride2

import kotlin.jvm.internal.D_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal suspend fun CoroutineScope.startRideCoroutine(viewModel: ShareViewModel) {
    combine(
        D_2.g0(viewModel.sessionProvider.get().map { it?.rideInfo }),
        viewModel.shouldStartRide,
    ) { rideInfo, shouldStartRide ->
        val vehicle = rideInfo?.currentVehicle
        if (vehicle != null && shouldStartRide == true) {
            viewModel.openRideScreenMappedOnEvent(vehicle)
        }
    }.collect()
}
