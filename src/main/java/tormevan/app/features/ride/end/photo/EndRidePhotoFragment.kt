/*
 * Camera screen for the end-of-ride parking photo, built on overrides of BaseCameraFragment. It
 * supplies the layout, preview surface, view models, title text and status bar colours. After
 * setting up the toolbar, onViewCreated calls startCamera. createUseCase builds an ImageCapture
 * and keeps it in imageCapture. setupControls wires the shutter button, and shows the flash button
 * only when the bound camera reports a flash unit.
 */
package tormevan.app.features.ride.end.photo

import android.os.Bundle
import android.util.Size
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.d1_2
import app.maxmotion.gourban.app.R
import et.click
import et.setLightStatusBar
import et.setStatusBarColor
import et.viewBinding
import gt.NavigationHelper
import gt.ToolbarHelper
import jt.BaseViewModel
import tormevan.app.databinding.EndRidePhotoFragmentBinding
import tu.BaseCameraFragment
import tv.LocalizedStrings
import java.util.concurrent.Executor

class EndRidePhotoFragment: BaseCameraFragment() {
    private var imageCapture: ImageCapture? = null
    private val viewModel: EndRidePhotoViewModel by viewModels()
    private val binding by viewBinding(EndRidePhotoFragmentBinding::bind)
    override val layoutId: Int = R.layout.end_ride_photo_fragment

    override fun getViewModel(): NavigationHelper = viewModel

    override val containerId: Int = R.id.endRidePhotoFragment

    override fun getCaptureViewModel(): BaseViewModel = viewModel

    override fun setupTexts() {
        d1_2.k(LocalizedStrings, "park.proof.submit.photo", binding.toolbar.toolbarTitle)
    }

    override fun setupStatusBar() {
        super.setupStatusBar()
        // These run after super.setupStatusBar(), so they override whatever colour and light flag
        // the base sets.
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.black_percent_80))
        setLightStatusBar(true)
    }

    override fun getSurfaceProvider(): Preview.SurfaceProvider  = binding.previewView.surfaceProvider


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarWithNavigation(binding.navigationBarGuideline)
        ToolbarHelper.setupToolbar(this, binding.toolbar)
        startCamera()
    }


    override fun createUseCase(executor: Executor): UseCase {
        // The target is 1080 wide by 1920 high (portrait), and CameraX treats it as a preference,
        // choosing the nearest supported size.
        imageCapture = ImageCapture.Builder()
            .setTargetResolution(android.util.Size(1080, 1920))
            .build()

        // The field was assigned just above, so this cast only turns the nullable type into
        // ImageCapture.
        return imageCapture as ImageCapture
    }

    override fun setupControls() {
        binding.takePictureBtn.click(::capture)
        val flashBtn = binding.flashBtn
        // A null camera or no flash unit leaves the flash button at its layout visibility, with no
        // click handler.
        if (camera?.cameraInfo?.hasFlashUnit() == true) {
            flashBtn.visibility = View.VISIBLE
            flashBtn.setOnClickListener {
                toggleFlash(flashBtn)
            }
        }
    }
}
