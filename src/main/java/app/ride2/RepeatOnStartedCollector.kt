/*
 * Runs collectState each time the lifecycle reaches STARTED and cancels it when the lifecycle
 * drops below STARTED.
 */
package app.ride2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

private suspend fun RepeatOnStartedCollector(lifecycle: Lifecycle, viewModel: ShareViewModel) {
    val state = Lifecycle.State.STARTED
    lifecycle.repeatOnLifecycle(state) {
        viewModel.collectState()
    }
}
