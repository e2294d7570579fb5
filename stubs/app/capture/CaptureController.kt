// Stand-in for CameraX's camera controller (LifecycleCameraController) under the name app.capture.CaptureController: takes a picture of what the camera stand-in sees into a file.
package app.capture

import androidx.camera.core.ImageCaptureException
import cameradevice.CameraFeed
import java.io.File

class CaptureController {
    /** Writes the camera's current frame as a JPEG to [file]; [onSaved] or [onError] hears how it went. */
    fun takePicture(file: File, onSaved: (File) -> Unit, onError: (Exception) -> Unit) {
        // Saves and calls back at once on the caller's thread; CameraX saves asynchronously and
        // calls back on an executor.
        try {
            file.parentFile?.mkdirs()
            file.writeBytes(CameraFeed.jpeg())
            onSaved(file)
        } catch (e: Exception) {
            onError(ImageCaptureException(e.message ?: "Capture failed", e))
        }
    }
}
