package app.support2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import java.io.File
import kotlinx.coroutines.flow.Flow
import o0.y_2
import translations.Translations

// The Compose version's photo screens of the report-an-issue and end-ride steps, written from
// their compiled-form callers (photo/*: composer, changed bits, defaults). Compose is a renderer
// here, so they draw nothing.

/** The profile screen a placeholder route shows (its view model by default). */
@Composable
fun ProfileScreen(viewModel: Any?, composer: Composer, changed: Int, defaults: Int) {
}

/** A title row with an icon button ([onClick]). */
@Composable
fun IconLabelRow(label: String, onClick: () -> Unit, composer: Composer, changed: Int) {
}

/** The camera's preview with [content] over it; each emission of [captureRequests] takes a picture. */
@Composable
fun CameraPreviewLayout(
    content: Any,
    isFlashEnabled: Boolean,
    showPreview: Boolean,
    captureRequests: Flow<Any?>,
    onImageSaved: (String) -> Unit,
    onError: (Exception) -> Unit,
    onCameraError: () -> Unit,
    composer: Composer,
    changed: Int,
) {
}

/** The photo just taken ([file]) with its retake and confirm actions, over the camera's box. */
@Composable
fun PhotoCaptureContent(
    scope: y_2,
    file: File?,
    flag: Boolean,
    retakeLabel: String,
    onBack: () -> Unit,
    title: String,
    onError: () -> Unit,
    navigate: () -> Unit,
    action: () -> Unit,
    settings: Boolean,
    hasPeeked: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
}

/** The photo step of the report: the camera, or the photo taken with its retake action. */
@Composable
fun RetakeContent(
    translations: Translations,
    onBack: () -> Unit,
    file: File?,
    onFlash: () -> Unit,
    onDismiss: () -> Unit,
    onImageSaved: () -> Unit,
    entryPoint: Boolean,
    captureRequests: Flow<Any?>,
    onDone: (String) -> Unit,
    onError: (Exception) -> Unit,
    onCameraError: () -> Unit,
    text: Boolean,
    onScroll: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
}
