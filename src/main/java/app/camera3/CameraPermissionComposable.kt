/*
 * Asks for the camera permission and, once it is granted, shows the camera preview; while the
 * permission is missing and a request is under way, it shows an access alert instead. One
 * remembered requesting flag is shared by the rationale handler, by the request and retry handlers
 * behind the alert, and by the launched permission effect. Torch and zoom flags also live here:
 * setters over them go to the preview, and their current values go to the content slot together
 * with the available height. The content slot is called on every composition, whatever the
 * permission state.
 */
package app.camera3

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.LifecycleOwner
import app.support2.CameraAccessAlert
import app.support2.rememberPermissionState
import com.google.common.util.concurrent.ListenableFuture

public class CameraPermissionComposable(
    private val onGranted: Function0<Unit>,
    private val onDenied: Function0<Unit>,
    private val showRationale: Boolean,
    private val onRequest: Function0<Unit>,
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val cameraFuture: ListenableFuture<ProcessCameraProvider>,
    private val enabled: Boolean,
    private val onOpenSettings: Function0<Unit>,
    private val onResult: Function1<Boolean, Unit>,
    private val withPreview: Boolean,
    private val onRetry: Function0<Unit>,
    private val permanentlyDenied: Boolean?,
    private val content: PermissionContent
) {

    @Composable
    public operator fun invoke(scope: BoxWithConstraintsScope) {
        // Remembered so the flag survives recomposition; this same MutableState object is handed
        // to every handler below.
        val isRequesting = remember { mutableStateOf(false) }
        val isRequestingState = isRequesting
        val showRationaleDialog = showRationale
        val isRequestingValue = isRequesting
        val onRequest = onRequest
        // Keyed on the rationale flag and the request callback, so a change to either builds a new
        // handler. The requesting state needs no key because remember keeps the same object.
        val rationaleHandler = remember(showRationaleDialog, onRequest) {
            PermissionRationaleHandler(showRationaleDialog, isRequestingValue, onRequest, 6)
        }
        val onGranted = onGranted
        val onDenied = onDenied
        val permissionState = rememberPermissionState("android.permission.CAMERA", onGranted, onDenied, rationaleHandler)
        val isTorchEnabled = remember { mutableStateOf(false) }
        val isZoomed = remember { mutableStateOf(false) }
        if (permissionState.isGranted()) {
            val lifecycleOwner = lifecycleOwner
            val context = context
            val cameraFuture = cameraFuture
            val isTorchEnabled = isTorchEnabled
            val onOpenSettings = onOpenSettings
            val isZoomed = isZoomed
            val onResult = onResult
            val withPreview = withPreview
            // Remembered without keys, so each setter is made once and keeps writing to the same
            // state while this call stays in composition.
            val torchSetter = remember { StateSetter(isTorchEnabled, 14) }
            val zoomSetter = remember { StateSetter(isZoomed, 15) }
            CameraPreviewContent(
                lifecycleOwner = lifecycleOwner,
                context = context,
                cameraFuture = cameraFuture,
                enabled = enabled,
                onError = torchSetter,
                onBindFinished = onOpenSettings,
                isTorchEnabled = zoomSetter,
                onOpenSettings = onResult,
                isZoomed = withPreview
            )
        } else {
            // When the permission is missing and no request is under way, nothing is drawn here
            // and only the content slot below appears.
            if (isRequestingState.value) {
                val permissionHandler = remember(onRequest) {
                    PermissionRequestHandler(isRequestingState, onRequest, 3)
                }
                val retryHandler = remember(onRetry, permissionState) {
                    PermissionRetryHandler(onRetry, isRequestingState, permissionState, 22)
                }
                CameraAccessAlert(permissionHandler, retryHandler)
            }
        }
        // Restarts only when the denial state switches between known and unknown.
        LaunchedEffect(permanentlyDenied == null) {
            PermissionEffect(permanentlyDenied, permissionState, isRequesting)
        }
        // Reading the values during composition subscribes this call to both flags, so a write
        // through the setters recomposes it and the content gets the new values.
        val isTorchEnabledValue = isTorchEnabled.value
        val isZoomedValue = isZoomed.value
        val maxHeight: Dp = scope.maxHeight
        content(scope, isTorchEnabledValue, isZoomedValue, maxHeight)
    }
}
