package tormevan.app.features.ride.tutorial

import androidx.lifecycle.SavedStateHandle
import av.RideHistoryArgs
import gt.NavigationHelper
import tormevan.app.data.tutorial.Tutorials
import ws.TutorialRepository

class TutorialViewModel(
    private val repository: TutorialRepository,
    savedStateHandle : SavedStateHandle
) : NavigationHelper() {

    /**
     * Null until loaded, and reset to null when a refresh is requested.
     */
    var tutorials : Tutorials? = null

    val flowArgs : RideHistoryArgs

    /**
     * Arguments are read once, from the saved state handle, at construction.
     */
    init { flowArgs = RideHistoryArgs.fromBundle(NavigationHelper.toBundle(savedStateHandle)) }
}
