/*
 * Runs a camera flow that photographs a document one page at a time. Once the first non-null rider
 * settings arrive, it starts the camera or asks for permission, wires the buttons and builds one
 * step indicator per page. Each shutter press saves a JPEG to the cache and shows it. Next uploads
 * that page through the view model, then moves to the next page or navigates back. The shared
 * state is `currentStep` and `photoFiles`, indexed by `currentStep - 1`. `cameraExecutor` is
 * created in `onActivityCreated` and shut down in `onDestroyView`.
 */
package tormevan.app.features.scandriverlicense

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.h_2
import androidx.camera.core.o_2
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.maxmotion.gourban.app.R
import extensions.dpToPx
import extensions.navigateBack
import extensions.onClick
import extensions.setFullscreen
import extensions.setStatusBarColor
import extensions.setStatusBarIsDark
import extensions.setStatusBarOverlay
import extensions.viewBinding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import localization.LocalizedStrings
import tormevan.app.databinding.ScanDriverLicenseFragmentBinding
import scanner.BaseScanFragment
import ui.statusBarHeight
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ScanDriverLicenseFragment : BaseScanFragment() {

    override val layoutResId: Int = R.layout.scan_driver_license_fragment
    override val viewModel: ScanDriverLicenseViewModel by viewModels()
    private val binding by viewBinding(ScanDriverLicenseFragmentBinding::bind)

    private lateinit var cameraExecutor: ExecutorService
    private var imageCapture: o_2? = null
    private var camera: h_2? = null
    private var preview: a0.h_2? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var started = false
    /**
     * One-based page number. It picks the title keys, the step indicator tag and the `photoFiles`
     * slot, so all three must move together.
     */
    private var currentStep = 1
    private var totalSteps = 1
    /**
     * Holds one saved file per page, in page order. Next looks up the slot for the current page
     * and does nothing if that slot is still empty.
     */
    private var photoFiles: ArrayList<File> = arrayListOf()
    /**
     * The string keys are built from the step number. For example, step 2 reads
     * "signup.image.title.2" and "signup.image.subtitle.2".
     */
    private fun updateTitle() {
        binding.title.text = LocalizedStrings.laStr("signup.image.title.${currentStep}")
        binding.subtitle.text = LocalizedStrings.laStr("signup.image.subtitle.${currentStep}")
    }

    override fun setupStatusBar() {
        setFullscreen()
        setStatusBarOverlay(true)
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.black_percent_80))
        setStatusBarIsDark(true)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        cameraExecutor = Executors.newSingleThreadExecutor()

        // Everything below waits for the first non-null rider settings. Until they arrive, no
        // button has a listener and the camera is neither started nor requested.
        viewLifecycleOwner.lifecycleScope.launch {
            val settings = viewModel.repository.riderSettings.filterNotNull().first()

            if (hasCameraPermission()) {
                // Posting queues `startCamera` on the view's message queue instead of calling it
                // inline.
                binding.textureView.post {
                    startCamera()
                }
            } else {
                // The request code 1002 must match the check in `onRequestPermissionsResult`, or
                // the camera never starts after a grant.
                requestPermissions(CAMERA_PERMISSIONS, 1002)
            }

            binding.close.onClick {
                navigateBack()
            }

            binding.flash.setOnClickListener {
                started = !started
            }

            binding.rotateCamera.setOnClickListener {
                startCamera()
            }

            // Retake returns to the camera controls and rebinds the camera. The next capture
            // overwrites the current page's slot.
            binding.retake.setOnClickListener {
                binding.cameraButtons.visibility = View.VISIBLE
                binding.previewButtons.visibility = View.GONE
                binding.previewImage.setImageDrawable(null)
                startCamera()
            }

            updateTitle()

            viewLifecycleOwner.lifecycleScope.launch {
                collectViewModelEvents()
            }

            // One step indicator per document page, only when there is more than one
            val stepCount = settings.documentUploadCount ?: 0
            // With one page or none, no indicators are drawn, and the `findViewWithTag` calls
            // below simply find nothing.
            if (stepCount > 1) {
                for (i in 1..stepCount) {
                    val stepView = LayoutInflater.from(binding.stepContainer.context)
                        .inflate(R.layout.step_item_style, binding.stepContainer, false)
                    if (stepView != null) {
                        stepView.setBackgroundColor(Color.parseColor("#E6FFFFFF"))
                        // The tag is the page number, from 1 to `stepCount`. The lookups by
                        // `currentStep` rely on this to recolor the right indicator.
                        stepView.tag = i
                        binding.stepContainer.addView(stepView)
                    }
                }
            }

            val currentStepView = binding.stepContainer.findViewWithTag<ImageView>(currentStep)
            currentStepView?.setBackgroundColor(Color.parseColor("#2AD586"))
            binding.next.setOnClickListener {
                val photoFile = photoFiles.getOrNull(currentStep - 1) ?: return@setOnClickListener
                viewModel.updateProfilePicture(requireContext(), photoFile) {
                    // The callback may arrive after the view is destroyed. Touching `binding` then
                    // would fail, so it returns early.
                    if (view == null) return@updateProfilePicture

                    // A missing count becomes 0, so the first upload navigates back. With a count
                    // of 3, pages 1 and 2 advance and page 3 leaves the screen.
                    if (currentStep < (settings.documentUploadCount ?: 0)) {
                        currentStep++

                        binding.stepContainer.findViewWithTag<View>(0.coerceAtLeast(currentStep - 1))
                            ?.setBackgroundColor(Color.parseColor("#E6FFFFFF"))
                        binding.stepContainer.findViewWithTag<View>(currentStep)
                            ?.setBackgroundColor(Color.parseColor("#2AD586"))

                        updateTitle()

                        binding.previewButtons.visibility = View.GONE
                        binding.cameraButtons.visibility = View.VISIBLE
                        binding.previewImage.setImageDrawable(null)
                    } else {
                        navigateBack()
                    }
                }
            }
            binding.retakeLabel.text = LocalizedStrings.laStr("signup.image.retake")
            binding.takePhoto.setOnClickListener {
                // The page's photo goes to its slot (currentStep - 1), replacing a retaken one.
                val file = File(requireContext().cacheDir, "document_$currentStep.jpg")
                // The callbacks run on `cameraExecutor`, not the main thread, so both of them post
                // their work to a view.
                imageCapture?.takePicture(o_2.OutputFileOptions.Builder(file).build(), cameraExecutor, object : o_2.OnImageSavedCallback {
                    override fun onImageSaved(outputFileResults: o_2.OutputFileResults) {
                        binding.previewImage.post {
                            // The list is changed only on the main thread. On step 2 with one
                            // stored file, the new file is appended at index 1. Retaking step 1
                            // when one file is stored replaces index 0.
                            if (photoFiles.size >= currentStep) photoFiles[currentStep - 1] = file else photoFiles.add(file)
                            binding.previewImage.setImageBitmap(BitmapFactory.decodeFile(file.path))
                        }
                    }

                    override fun onError(exception: ImageCaptureException) {
                        binding.previewImage.post { Toast.makeText(context, exception.message, Toast.LENGTH_SHORT).show() }
                    }
                })
                // The buttons switch as soon as the capture is requested, before the file is
                // saved. Pressing Next too early finds no file for this page and does nothing.
                binding.cameraButtons.visibility = View.GONE
                binding.previewButtons.visibility = View.VISIBLE
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.bottomMarginFlow.collect { bottomMargin ->
                    binding.previewButtons.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        // Each control row sits 44 dp above the bottom, plus the extra margin
                        // emitted by the view model. For example, 20 extra pixels give 44 dp plus
                        // 20 px.
                        this.bottomMargin = requireContext().dpToPx(44f).toInt() + bottomMargin
                    }
                    binding.cameraButtons.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        this.bottomMargin = requireContext().dpToPx(44f).toInt() + bottomMargin
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This stops the executor that runs the capture callbacks. A new one is made only in
        // `onActivityCreated`.
        cameraExecutor.shutdown()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 1002) {
            // The result arrays are ignored, and permission is checked again directly.
            if (hasCameraPermission()) {
                binding.textureView.post {
                    startCamera()
                }
            } else {
                Toast.makeText(context, "Permissions not granted by the user.", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.statusBarGuideline.statusBarHeight()
    }

    /**
     * The `return false` leaves the whole function because `all` is inline. A detached fragment,
     * which has no context, counts as lacking permission.
     */
    private fun hasCameraPermission(): Boolean = CAMERA_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            context ?: return false,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The camera is built on the main executor once the provider future completes. A detached
     * fragment skips this entirely.
     */
    private fun startCamera() {
        val ctx = context ?: return
        val cameraProviderFuture = ProcessCameraProvider.getInstance(ctx)
        cameraProviderFuture.addListener(
            {
                cameraProvider = cameraProviderFuture.get()
                // The preview shows the camera's view, and the capture takes the page's photo.
                preview = Preview.Builder().build().also { it.setSurfaceProvider(binding.textureView.surfaceProvider) }
                imageCapture = o_2.Builder().build()
                // Unbinding first lets this run again, on retake or rotate, without binding the
                // same use cases twice.
                cameraProvider?.unbindAll()
                // Binding to `viewLifecycleOwner` ties the camera to the view's lifecycle, not the
                // fragment's.
                camera = cameraProvider?.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
            },
            ContextCompat.getMainExecutor(ctx)
        )
    }

    companion object {
        /**
         * This holds only the camera permission. It is both checked by `hasCameraPermission` and
         * requested with code 1002.
         */
        private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }
}
