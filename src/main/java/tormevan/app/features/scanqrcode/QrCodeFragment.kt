/*
 * Shows a camera preview for scanning a QR code and sends the decoded text back to the screen that
 * opened it. Camera frames go to the analyzer built in createImageAnalysis. A code typed into the
 * manual input dialog arrives through this screen's back stack entry and is read on resume. Both
 * paths call returnScanResult and then navigateBack. The overlay cut-out is placed only once the
 * scanner block has been laid out.
 */
package tormevan.app.features.scanqrcode

import android.graphics.RectF
import android.os.Bundle
import android.util.Size
import android.view.View
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.d1_2
import app.maxmotion.gourban.app.R
import ct.QrCodeFragmentBinding
import dv.BaseScanFragment
import dv.ScanAnalyzer
import et.DimensionUtils
import et.makeLightNavigationBar
import et.makeLightStatusBar
import et.navigateBack
import et.setStatusBarColor
import et.showNavigationBar
import et.viewBinding
import java.util.concurrent.Executor
import jt.BaseViewModel
import t5.findNavController
import tv.LocalizedStrings

class QrCodeFragment : BaseScanFragment() {
    override val layoutId = R.layout.qr_code_fragment
    override val destinationId = R.id.qrCodeFragment

    override val viewModel: QrCodeViewModel by viewModels()
    override val scanViewModel: BaseViewModel
        get() = viewModel

    private val binding by viewBinding(QrCodeFragmentBinding::bind)

    override val surfaceProvider: Preview.SurfaceProvider
        get() = binding.previewView.surfaceProvider

    override fun setToolbarTitle() {
        d1_2.k(LocalizedStrings, "scan.qr.code.title", binding.toolbar.toolbarTitle)
    }

    override fun configureWindow() {
        makeLightNavigationBar()
        makeLightStatusBar(false)
        setStatusBarColor(0)
        showNavigationBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupInsets(binding.navigationBarGuideline)

        setupToolbar(binding.toolbar, showBackButton = false)

        binding.keyboardIcon.setOnClickListener { findNavController().navigate(R.id.qrCodeInputFragment) }

        val scannerBlock = binding.scannerBlock

        // Position and size are only valid after layout, so the overlay is configured now if the
        // block is already laid out, or otherwise on its first layout pass.
        if (scannerBlock.isLaidOut && !scannerBlock.isLayoutRequested) {
            // The bottom edge adds the width rather than the height, so the cut-out is a square;
            // the corner radius is 26dp converted to pixels.
            val scannerViewRect =  RectF(scannerBlock.x, scannerBlock.y, scannerBlock.x + scannerBlock.width, scannerBlock.y + scannerBlock.width)
            val cornerRadius = DimensionUtils.dpToPx(scannerBlock.context, 26f).toInt()
            binding.background.config(scannerViewRect, cornerRadius)
        } else {
            scannerBlock.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Unregistering first makes this run only for the first layout change.
                        v?.removeOnLayoutChangeListener(this)
                        val scannerViewRect = RectF(scannerBlock.x, scannerBlock.y, scannerBlock.x + scannerBlock.width, scannerBlock.y + scannerBlock.width)
                        val cornerRadius = DimensionUtils.dpToPx(scannerBlock.context, 26f).toInt()
                        binding.background.config(scannerViewRect, cornerRadius)
                    }
                }
            )
        }

        setupCamera()

        val navBackStackEntry = findNavController().getBackStackEntry(R.id.qrCodeFragment)

        // Picks up a code typed into the manual input dialog
        val resultObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // remove consumes the value, so a later resume does not forward the same code
                // again. Nothing happens when the key is absent.
                navBackStackEntry.savedStateHandle.remove<String>("KEY_QR_CODE")?.let { qrCode ->
                    returnScanResult(qrCode)
                    navigateBack()
                }
            }
        }

        navBackStackEntry.lifecycle.addObserver(resultObserver)

        // The back stack entry outlives this view, so the observer is removed when the view is
        // destroyed. Otherwise each recreated view would add another observer.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                navBackStackEntry.lifecycle.removeObserver(resultObserver)
            }
        })
    }

    override fun createImageAnalysis(executor: Executor): UseCase {
        val imageAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(Size(1000, 1000))
            .build()

        val scanAnalyzer = ScanAnalyzer { scanResult ->
            imageAnalysis.clearAnalyzer()
            returnScanResult(scanResult)
            navigateBack()
        }

        imageAnalysis.setAnalyzer(executor, scanAnalyzer)

        return imageAnalysis
    }

    override fun setupFlashToggle() {
        with(binding.flashIcon) {
            // The icon becomes visible and clickable only if a bound camera reports a flash unit.
            // With no camera or no flash, it keeps its layout visibility.
            if (camera?.cameraInfo?.hasFlashUnit() == true) {
                visibility = View.VISIBLE
                setOnClickListener { toggleFlash(this) }
            }
        }
    }

    fun returnScanResult(scanResult: String) {
        with(findNavController()) {
            // Writes to the entry below this screen; if there is none, nothing is stored. Reading
            // uiState.value parses the arguments on first access.
            previousBackStackEntry?.savedStateHandle?.apply {
                set("KEY_IS_FROM_SCAN_BUTTON_CLICK", viewModel.uiState.value.isFromScanButtonClick)
                set("KEY_QR_CODE", scanResult)
            }
        }
    }
}
