/*
 * A flow collector that, for each true value, takes a picture into a new JPEG in the app's cache
 * directory, then reports the saved file's path or the error.
 */
package app.camera

import android.content.Context
import app.capture.CaptureController
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hears the camera screen's requests to take a picture ([kind] 1: each true value is one): the
 * controller takes it into a new file in the app's cache, whose path goes to [onImageSaved]; a
 * failure goes to [onError]. Written from its caller (photo.CameraFlowCollector): the first commit
 * lacks it.
 */
class CameraStateCollector(
    private val captureController: CaptureController,
    private val context: Context,
    private val onImageSaved: (Any?) -> Unit,
    private val onError: (Any?) -> Unit,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any other value, including false and null, is ignored.
        if (value != true) return
        // The name carries the current milliseconds, for example photo_123.jpg.
        val file = File(context.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
        // Only the saved file's path is passed on, not the file object; the error is passed as it
        // arrives.
        captureController.takePicture(file, { onImageSaved(it.path) }, { onError(it) })
    }
}
