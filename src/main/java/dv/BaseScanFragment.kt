/*
 * Sets up a scanner screen: the window and title first, then the navigation-bar inset and the
 * toolbar's back button, then the camera. The camera is bound only with permission and only while
 * the view exists. Binding is asynchronous: on the main executor, the provider future's listener
 * builds a preview for surfaceProvider, unbinds any earlier use cases, and binds the preview plus
 * the subclass's analysis to the view's lifecycle. It then sets up the flash toggle. When
 * permission is missing, the flow comes back through onRequestPermissionsResult, which binds once
 * if the rider grants it.
 */
package dv

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.WindowInsets
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.core.h_2
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import ct.TitleToolbarBinding
import et.navigateBack
import java.util.concurrent.Executor
import jt.BaseViewModel

/**
 * Base of the code scanner (scanner.BaseScanFragment's camera checks): inflates [layoutId], sets
 * the window and title up, and binds the camera's preview to [surfaceProvider] and the screen's
 * [createImageAnalysis] to the back camera once the screen asks ([setupCamera]).
 */
abstract class BaseScanFragment : scanner.BaseScanFragment() {
    abstract val layoutId: Int
    abstract val destinationId: Int
    abstract override val viewModel: BaseViewModel
    abstract val scanViewModel: BaseViewModel
    abstract val surfaceProvider: Preview.SurfaceProvider

    /**
     * The parent's layout comes from layoutId.
     */
    override val layoutResId: Int get() = layoutId

    /** The bound camera, once [setupCamera] has bound it. */
    var camera: h_2? = null
        /**
         * Only setupCamera's listener sets it, so it stays null until binding finishes.
         */
        private set

    abstract fun setToolbarTitle()
    abstract fun configureWindow()
    abstract fun createImageAnalysis(executor: Executor): UseCase
    abstract fun setupFlashToggle()

    override fun setupStatusBar() {
        configureWindow()
        setToolbarTitle()
    }

    /** Keeps [guideline] above the navigation bar. */
    fun setupInsets(guideline: Guideline) {
        guideline.setOnApplyWindowInsetsListener { _, insets ->
            guideline.setGuidelineEnd(insets.getInsets(WindowInsets.Type.navigationBars()).bottom)
            insets
        }
    }

    /** Shows the toolbar's back button (which leaves the screen) when [showBackButton]. */
    fun setupToolbar(toolbar: TitleToolbarBinding, showBackButton: Boolean) {
        toolbar.back.visibility = if (showBackButton) View.VISIBLE else View.GONE
        toolbar.back.setOnClickListener { navigateBack() }
    }

    /**
     * Binds the camera; without the camera permission Android is asked for it first (once a
     * screen), and the camera is bound when the rider grants it.
     */
    fun setupCamera() {
        val context = requireContext()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // cameraAsked stops repeated prompts: a second call after a refusal returns without
            // asking again.
            if (!cameraAsked) {
                cameraAsked = true
                requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST)
            }
            return
        }
        val executor = ContextCompat.getMainExecutor(context)
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            // The listener can fire after the view is gone; binding then to viewLifecycleOwner
            // would throw, so it stops instead.
            if (view == null) return@addListener
            val provider = future.get()
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(surfaceProvider) }
            // Unbinding first keeps a repeated setup from binding the use cases twice.
            provider.unbindAll()
            camera = provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, createImageAnalysis(executor))
            setupFlashToggle()
        }, executor)
    }

    /**
     * Kept per fragment instance, so a new instance asks again.
     */
    private var cameraAsked = false

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The camera == null check keeps a grant from binding a camera that is already bound.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED && view != null && camera == null) setupCamera()
    }

    /** Lights the torch or puts it out; [view] shows it selected while lit. */
    fun toggleFlash(view: View) {
        // Does nothing until a camera is bound.
        val control = camera?.cameraControl ?: return
        control.enableTorch(!control.torch)
        view.isSelected = control.torch
    }

    private companion object {
        const val CAMERA_PERMISSION_REQUEST = 1002
    }
}
