/*
 * Suspend function object that, when invoked, runs a HomeRouteEventsCollector for the view model
 * while the lifecycle owner is at least STARTED.
 */
package app.ride2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

public class LifecycleCollectCoroutine(private val lifecycleOwner: LifecycleOwner, private val stateHolder: VehicleMapViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle cancels the block when the lifecycle falls below STARTED and starts it
        // again each time it returns there.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, HomeRouteEventsCollector(stateHolder, null) as suspend CoroutineScope.() -> Unit)
    }
}
