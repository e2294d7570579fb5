package app.camera3

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import app.support2.PermissionState

// The camera permission's handlers, effect and content type as CameraPermissionComposable builds
// them (compiled-form names with their case numbers). Written from their caller: the first commit
// lacks them.

/** When the system would explain the permission first: shows the access alert, else asks at once. */
class PermissionRationaleHandler(
    private val showRationale: Boolean,
    private val isRequesting: MutableState<Boolean>,
    private val onRequest: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (showRationale) isRequesting.value = true else onRequest()
    }
}

/** Sets a flag of the preview (the torch or the zoom) to the value it is handed. */
class StateSetter(private val state: MutableState<Boolean>, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.value = value
    }
}

/** The access alert's dismissal: hides the alert and hands on to [onRequest]. */
class PermissionRequestHandler(
    private val isRequesting: MutableState<Boolean>,
    private val onRequest: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        isRequesting.value = false
        onRequest()
    }
}

/**
 * The access alert's confirmation: hides the alert, then opens the settings through [onRetry] when
 * the alert says so, or asks for the permission again.
 */
class PermissionRetryHandler(
    private val onRetry: () -> Unit,
    private val isRequesting: MutableState<Boolean>,
    private val permissionState: PermissionState,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(openSettings: Boolean) {
        isRequesting.value = false
        if (openSettings) onRetry() else permissionState.launcher.launch(permissionState.permission)
    }
}

/**
 * Once the denial state is known and the camera is not allowed: a permanent denial shows the access
 * alert, otherwise the permission is asked for.
 */
suspend fun PermissionEffect(
    permanentlyDenied: Boolean?,
    permissionState: PermissionState,
    isRequesting: MutableState<Boolean>,
) {
    if (permanentlyDenied == null || permissionState.isGranted()) return
    if (permanentlyDenied) isRequesting.value = true else permissionState.launchPermissionRequest()
}

/** The caller's content under the camera: its scope, the torch and zoom flags and the height it has. */
fun interface PermissionContent {
    operator fun invoke(scope: BoxWithConstraintsScope, isTorchEnabled: Boolean, isZoomed: Boolean, maxHeight: Dp)
}
