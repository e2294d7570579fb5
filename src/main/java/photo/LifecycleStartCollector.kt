/*
 * Suspending lambda that starts LifecycleStartHelper for the view model each time the lifecycle
 * reaches STARTED.
 */
package photo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class LifecycleStartCollector(
    private val `$loadingState`: Lifecycle,
    private val `$profileFlow`: MelnoTixPhotoViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // repeatOnLifecycle cancels the block when the lifecycle drops below STARTED and suspends
        // until the lifecycle is destroyed.
        `$loadingState`.repeatOnLifecycle(Lifecycle.State.STARTED, LifecycleStartHelper(`$profileFlow`))
    }
}
