/*
 * Holds the tutorial list for the flow named in the navigation arguments and loads it once per
 * view-model instance; launch runs the fetch in the caller's scope and reports through callbacks.
 */
package tormevan.app.features.ride.tutorial

import androidx.lifecycle.SavedStateHandle
import av.RideHistoryArgs
import gt.NavigationHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tormevan.app.data.tutorial.Tutorials
import ws.TutorialRepository

class TutorialViewModel(
    private val repository: TutorialRepository,
    savedStateHandle : SavedStateHandle
) : NavigationHelper() {

    var tutorials : Tutorials? = null

    val flowArgs : RideHistoryArgs

    init { flowArgs = RideHistoryArgs.fromBundle(NavigationHelper.toBundle(savedStateHandle)) }

    /**
     * Loads the flow's tutorials in [scope] unless they are loaded already, then runs [onLoad];
     * a failed call runs [onError].
     */
    fun launch(scope: CoroutineScope, onLoad: () -> Unit, onError: (Throwable) -> Unit) {
        scope.launch {
            try {
                // A cached list skips the fetch, so onLoad runs straight away.
                if (tutorials == null) tutorials = repository.api.fetchTutorials(flowArgs.flow)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(e)
                return@launch
            }
            onLoad()
        }
    }
}
