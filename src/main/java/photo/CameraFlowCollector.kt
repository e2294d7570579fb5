/*
 * Suspending lambda that, when run in a coroutine, collects the camera state flow into a
 * CameraStateCollector. The collector is built from the capture controller, the context and the
 * saved and error callbacks.
 */
package photo

import android.content.Context
import app.camera.CameraStateCollector
import app.capture.CaptureController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class CameraFlowCollector(
    private val cameraState: Flow<Any?>,
    private val captureController: CaptureController,
    private val context: Context,
    private val onImageSaved: (Any?) -> Unit,
    private val onError: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // collect suspends until the flow completes or the coroutine is cancelled, so invoke
        // returns only then.
        cameraState.collect(
            CameraStateCollector(
                captureController,
                context,
                onImageSaved,
                onError,
                1,
            ),
        )
    }
}
