/*
 * Gives picture-taking screens one shared lifecycle. Once the view is inflated, it binds the view
 * model once, copies the fragment's arguments into the capture view model's saved state and
 * forwards each navigation event to the nav controller. startCamera must run before capture or
 * toggleFlash can do anything, because it stores the camera and use case they read. Subclasses
 * supply the layout, the preview surface, the use case and the controls. A saved picture's uri is
 * added to a copy of the arguments and handed to the submit screen.
 */
package tu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.core.h_2
import androidx.camera.core.o_2
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.maxmotion.gourban.app.R
import gt.NavigationHelper
import java.io.File
import java.util.concurrent.Executor
import jt.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Base of the screens that take a picture (the parking photo that ends a ride): inflates
 * [layoutId], binds the camera's preview to [getSurfaceProvider] and the screen's picture use case
 * ([createUseCase]) to the back camera ([startCamera]); [capture] takes the picture into a file and
 * moves on to sending it, with the screen's arguments and the picture's "photoUri".
 */
abstract class BaseCameraFragment : Fragment() {
    /**
     * Layout resource that onCreateView inflates without attaching it to the container.
     */
    abstract val layoutId: Int

    /** The screen's destination in the nav graph. */
    abstract val containerId: Int

    abstract fun getViewModel(): NavigationHelper

    abstract fun getCaptureViewModel(): BaseViewModel

    /**
     * Read on every bind inside the provider callback, so it must be ready by the time the camera
     * provider arrives.
     */
    abstract fun getSurfaceProvider(): Preview.SurfaceProvider

    /**
     * Called on each bind with the main executor. Only a use case that is an o_2 lets capture take
     * a picture; with any other, capture returns at once.
     */
    abstract fun createUseCase(executor: Executor): UseCase

    /**
     * Runs after binding, so camera is already set when the controls are wired up.
     */
    abstract fun setupControls()

    open fun setupTexts() {}

    open fun setupStatusBar() {}

    /** The bound camera, once [startCamera] has bound it. */
    var camera: h_2? = null
        /**
         * Only startCamera assigns it. It stays null if the view was gone when the provider
         * arrived.
         */
        private set

    /**
     * Holds the use case bound most recently, for capture to use.
     */
    private var useCase: UseCase? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = getViewModel()
        // The initialized flag makes onBind run once per view model, even when the view is created
        // again, for example after returning from another screen.
        if (!model.initialized) {
            model.onBind()
            model.initialized = true
        }
        // Each argument key becomes a saved-state entry; with no arguments, the state starts
        // empty. The handle is replaced every time the view is created.
        getCaptureViewModel().savedStateHandle = androidx.lifecycle.SavedStateHandle(arguments?.let { args -> args.keySet().associateWith { args.get(it) } } ?: emptyMap())
        setupStatusBar()
        setupTexts()
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed
        // and starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch { model.navigation.collect { findNavController().navigate(it) } }
    }

    /** Keeps [guideline] above the navigation bar. */
    fun toolbarWithNavigation(guideline: Guideline) {
        guideline.setOnApplyWindowInsetsListener { _, insets ->
            guideline.setGuidelineEnd(insets.getInsets(WindowInsets.Type.navigationBars()).bottom)
            // The insets are returned unconsumed, so other views still receive them.
            insets
        }
    }

    fun startCamera() {
        val context = requireContext()
        val executor = ContextCompat.getMainExecutor(context)
        val future = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main thread once the provider is ready, which can be after the
        // view is gone.
        future.addListener({
            // Binding is skipped if the view was destroyed in the meantime, because
            // viewLifecycleOwner throws when there is no view.
            if (view == null) return@addListener
            val provider = future.get()
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(getSurfaceProvider()) }
            // Unbinding first means a repeated start replaces what is bound instead of adding to
            // it.
            provider.unbindAll()
            val picture = createUseCase(executor)
            useCase = picture
            // Bound to the view's lifecycle, the back camera runs while the view is started and is
            // released when it stops.
            camera = provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, picture)
            setupControls()
        }, executor)
    }

    /** Lights the torch or puts it out; [view] shows it selected while lit. */
    fun toggleFlash(view: View) {
        // Without a bound camera, the tap does nothing.
        val control = camera?.cameraControl ?: return
        control.enableTorch(!control.torch)
        // The view's selected state is read back from the control, not taken from the requested
        // value.
        view.isSelected = control.torch
    }

    /** Takes the picture into the app's cache and moves on to sending it. */
    fun capture() {
        // Returns quietly when the camera has not started or the use case cannot take pictures.
        val picture = useCase as? o_2 ?: return
        // The current milliseconds make each shot's file name unique within the cache directory.
        val file = File(requireContext().cacheDir, "ride_photo_${System.currentTimeMillis()}.jpg")
        picture.takePicture(o_2.OutputFileOptions.Builder(file).build(), ContextCompat.getMainExecutor(requireContext()), object : o_2.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: o_2.OutputFileResults) {
                // The arguments are copied, so the fragment's own bundle is left unchanged. When
                // no saved uri comes back, the file's own uri is used.
                val args = Bundle(arguments ?: Bundle()).apply { putString("photoUri", (outputFileResults.savedUri ?: android.net.Uri.fromFile(file)).toString()) }
                // Always navigates with this one action, whichever subclass took the picture.
                findNavController().navigate(R.id.action_endRidePhotoFragment_to_submitEndRidePhotoFragment, args)
            }

            override fun onError(exception: ImageCaptureException) {
                // A failure only shows the exception's message briefly; the screen stays, and
                // capture can be called again.
                android.widget.Toast.makeText(requireContext(), exception.message, android.widget.Toast.LENGTH_SHORT).show()
            }
        })
    }
}

/** The parking photo screen's arguments: the ride's vehicle. */
data class EndRidePhotoArgs(val vehicleId: Int) : androidx.navigation.NavArgs {
    companion object {
        /**
         * Static, so callers can use fromBundle on the class itself. A missing vehicleId reads as
         * 0, since getInt defaults to 0.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): EndRidePhotoArgs = EndRidePhotoArgs(bundle.getInt("vehicleId"))
    }
}
