// The Compose version's camera preview (ComposeScreensKt2.CameraPreviewLayout): binds the capture use case to the camera; no camera here, so it shows nothing and binds nothing.
package app.ui.camera

import androidx.camera.core.ImageCapture
import androidx.compose.runtime.Composable

/**
 * The body is empty, so [overlay], [imageCapture] and [onCameraError] are never invoked, and the
 * camera, flash and screen flags have no effect.
 */
@Composable
fun CameraView(
    overlay: Function<Unit>,
    imageCapture: () -> ImageCapture,
    isFlashEnabled: Boolean,
    isFrontCamera: Boolean,
    onCameraError: () -> Unit,
    keepScreenOn: Boolean,
) {
}
