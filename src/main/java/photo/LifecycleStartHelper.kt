/*
 * Implements a suspend function of a CoroutineScope. Each call hands that scope and a new
 * NoCameraNavigationJob for the view model to CoroutineLauncher.launch, so every call passes a
 * fresh job instance.
 */
package photo

import app.support2.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope

/**
 * What the report photo screen does while it is started: it listens for the no-camera result on its
 * route (NoCameraNavigationJob). Written from its caller (LifecycleStartCollector): the first
 * commit lacks it.
 */
internal class LifecycleStartHelper(private val viewModel: MelnoTixPhotoViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineLauncher.launch(scope, null, 0, NoCameraNavigationJob(viewModel, null), 3)
    }
}
