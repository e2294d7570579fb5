/*
 * Shows the back camera's preview in a PreviewView hosted by AndroidView, bound by a binder that
 * is rebuilt when the permission value changes. Two remembered states outlive each binder: the
 * permission value last bound and an unbound flag. BindCameraTask performs one binding: it waits
 * for the provider, unbinds every use case, feeds a Preview from the view's surface and binds it
 * to the lifecycle, then records success or reports failure.
 */
package app.camera3

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/**
 * The camera preview of the Compose version's camera screen (CameraPermissionComposable, its
 * argument names as the caller gives them): a PreviewView that CameraPreviewBinder binds to the
 * camera once for each permission value. Written from its caller: the first commit lacks it.
 */
@Composable
fun CameraPreviewContent(
    lifecycleOwner: LifecycleOwner,
    context: Context,
    cameraFuture: ListenableFuture<ProcessCameraProvider>,
    enabled: Boolean,
    onError: (Boolean) -> Unit,
    onBindFinished: () -> Unit,
    isTorchEnabled: (Boolean) -> Unit,
    onOpenSettings: (Boolean) -> Unit,
    isZoomed: Boolean,
) {
    // The permission value already bound: none yet, so the first update binds.
    val boundPermission = remember { mutableStateOf(!enabled) }
    // This flag and boundPermission are remembered without a key, so a rebuilt binder still sees
    // the values the previous one left.
    val unbound = remember { mutableStateOf(false) }
    // Keyed on enabled: flipping it from false to true builds a new binder that carries true,
    // while both shared states are kept.
    val binder = remember(enabled) {
        CameraPreviewBinder(
            enabled, boundPermission, context, cameraFuture, onError, onBindFinished, lifecycleOwner,
            isTorchEnabled, onOpenSettings, unbound,
        )
    }
    // The update callback runs on the view once it has been created, and again on later
    // recompositions.
    AndroidView(factory = PreviewViewFactory, update = binder)
}

/**
 * Binds the camera's preview to [previewView] once the provider is ready: the earlier use cases are
 * unbound first; the permission value bound is kept, and [onBindFinished] told. A failure to bind
 * goes to [onFailure]. Written from its caller (CameraPreviewBinder): the first commit lacks it.
 */
class BindCameraTask(
    private val cameraFuture: ListenableFuture<ProcessCameraProvider>,
    private val onError: (Boolean) -> Unit,
    private val hasCameraPermission: Boolean,
    private val onBindFinished: () -> Unit,
    private val lifecycleOwner: LifecycleOwner,
    private val bindAction: (Boolean) -> Unit,
    private val executor: Executor,
    private val onFailure: (Boolean) -> Unit,
    private val unbindState: MutableState<Boolean>,
    private val permissionState: MutableState<Boolean>,
    private val previewView: PreviewView,
) : Runnable {
    override fun run() {
        // get() blocks until the provider is ready.
        val provider = cameraFuture.get()
        provider.unbindAll()
        // This stays true if binding throws, because it is reset only after a successful bind.
        unbindState.value = true
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        try {
            // On failure, permissionState keeps its old value and onBindFinished is not called.
            provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview)
            unbindState.value = false
            permissionState.value = hasCameraPermission
            onBindFinished()
        } catch (e: Exception) {
            onFailure(true)
        }
    }
}
