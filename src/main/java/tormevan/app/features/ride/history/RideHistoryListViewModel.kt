/*
 * Holds the repository, use case and saved-state arguments, plus the last-page flag the fragment
 * checks before requesting further history pages.
 */
package tormevan.app.features.ride.history

import androidx.lifecycle.SavedStateHandle
import history.RideHistoryUseCase
import navigation.NavigationHelper
import tormevan.app.data.app.RiderAppRepository
import ridehistory.ControlFlowArgs

class RideHistoryListViewModel(
    val historyUseCase: RideHistoryUseCase,
    savedStateHandle: SavedStateHandle,
    val repository: RiderAppRepository,
) : NavigationHelper() {
    val controlFlowArgs = ControlFlowArgs.fromBundle(savedStateHandle.toBundle())

    var isLastPage = false
}
