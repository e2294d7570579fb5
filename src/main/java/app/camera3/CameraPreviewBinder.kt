/*
 * Binds the camera for a PreviewView once the camera provider is ready, unless the current
 * permission value has already been handled. An instance acts as a function over the view. Each
 * call that gets past the check schedules a BindCameraTask on the provider future, carrying the
 * view, the callbacks, both state holders and the main-thread executor.
 */
package app.camera3

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.support2.equalsNullSafe
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

public class CameraPreviewBinder(
    private val hasCameraPermission: Boolean,
    private val permissionState: MutableState<Boolean>,
    private val context: Context,
    private val cameraFuture: ListenableFuture<ProcessCameraProvider>,
    private val onError: Function1<Boolean, Unit>,
    private val onBindFinished: () -> Unit,
    private val lifecycleOwner: LifecycleOwner,
    private val bindAction: (Boolean) -> Unit,
    private val onFailure: Function1<Boolean, Unit>,
    private val unbindState: MutableState<Boolean>
) : (PreviewView) -> Unit {

    /**
     * Example: with hasCameraPermission true and permissionState holding true, the call returns at
     * once; if permissionState holds false, a bind is scheduled. This method never writes
     * permissionState itself.
     */
    public override fun invoke(previewView: PreviewView) {
        // Binds only while the permission value differs from the one already handled.
        if (equalsNullSafe(hasCameraPermission, permissionState.value)) {
            return
        }
        // The main executor both runs the listener and is passed into the task, so the bind starts
        // on the main thread.
        val executor: Executor = ContextCompat.getMainExecutor(context)
        val unbindState = unbindState
        val permissionState = permissionState
        val cameraFuture = cameraFuture
        val onError = onError
        val hasCameraPermission = hasCameraPermission
        val onBindFinished = onBindFinished
        val lifecycleOwner = lifecycleOwner
        val bindAction = bindAction
        val onFailure = onFailure
        // The listener runs once the future completes, or straight away if it already has.
        cameraFuture.addListener(
            BindCameraTask(
                cameraFuture = cameraFuture,
                onError = onError,
                hasCameraPermission = hasCameraPermission,
                onBindFinished = onBindFinished,
                lifecycleOwner = lifecycleOwner,
                bindAction = bindAction,
                executor = executor,
                onFailure = onFailure,
                unbindState = unbindState,
                permissionState = permissionState,
                previewView = previewView
            ),
            executor
        )
    }
}
