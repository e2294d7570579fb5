/*
 * Decides, from the first non-null settings value, whether the ride ends at once or the
 * location-required screen is shown instead.
 */
package app.ride.endphoto

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class EndRideFlowJob(
    val viewModel: EndRidePhotoViewModel,
    val isAutoEndEnabled: () -> Boolean,
) {
    suspend fun run() {
        val settingsState = viewModel.tripRepository.settingsFlow().filterNotNull().first()
        // With isUserEndBelmeTra false the ride ends directly; otherwise isAutoEndEnabled must
        // return true and the location state must be exactly true, since a null state counts as
        // inactive.
        if (settingsState.isUserEndBelmeTra) {
            if (isAutoEndEnabled()) {
                if (viewModel.locationRepository.activeState.value == true) {
                    viewModel.finishRide()
                } else {
                    viewModel.showLocationRequired()
                }
            } else {
                viewModel.showLocationRequired()
            }
        } else {
            viewModel.finishRide()
        }
    }
}
