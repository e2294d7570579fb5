// Stand-in for CameraX's ProcessCameraProvider: binds use cases to a lifecycle on the stand-in camera (cameradevice.CameraFeed).
package androidx.camera.lifecycle

import android.content.Context
import android.content.pm.PackageManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.camera.core.h_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class ProcessCameraProvider private constructor(private val context: Context) {
    private val bound = ArrayList<UseCase>()

    /**
     * Opens the camera for [useCases] until [owner] is destroyed. A device without a camera
     * (PackageManager.FEATURE_CAMERA_ANY) throws, as CameraX does.
     */
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase?): h_2 {
        check(context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) { "No available camera can be found" }
        val uses = useCases.filterNotNull()
        val camera = h_2(selector, uses)
        for (use in uses) {
            use.boundCamera = camera
            bound.add(use)
            use.onBound()
        }
        // Use cases are bound at once whatever the owner's state, and only ON_DESTROY unbinds
        // them; CameraX instead runs the camera only while the lifecycle is started.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) unbind(*uses.toTypedArray())
        })
        return camera
    }

    fun unbind(vararg useCases: UseCase) {
        for (use in useCases) if (bound.remove(use)) { use.boundCamera = null; use.onUnbound() }
    }

    fun unbindAll() = unbind(*bound.toTypedArray())

    companion object {
        /** The provider, already available (the stand-in camera needs no start-up). */
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Done(ProcessCameraProvider(context.applicationContext))
    }

    private class Done<T : Any>(private val value: T) : ListenableFuture<T> {
        override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
        override fun cancel(mayInterruptIfRunning: Boolean) = false
        override fun isCancelled() = false
        override fun isDone() = true
        override fun get(): T = value
        override fun get(timeout: Long, unit: TimeUnit): T = value
    }
}
