/*
 * Gives every camera screen one start-up path: when the view is created it binds the view model
 * once, sets the status bar, then checks for camera hardware and for the camera permission. The
 * permission state comes from LocalizationProvider, which update recomputes from the current grant
 * and rationale flags each time it is called. The alert's two answers come back as navigation
 * results keyed to the destination that is current when the view is created. For that reason the
 * listeners are registered in onViewCreated, after the camera check has passed.
 */
package scanner

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.maxmotion.gourban.app.R
import extensions.navigateBack
import extensions.onNavigationResult
import gt.NavigationHelper
import kotlinx.coroutines.launch
import ns.LocalizationProvider

/**
 * Base of the screens that look through the camera: inflates [layoutResId] and sets up the status
 * bar. A device without a camera gets the no-camera alert; a camera permission that only the
 * system settings can grant any more gets the camera-permission alert, whose primary action opens
 * the settings (or asks again when Android may ask) and whose refusal leaves the screen.
 */
abstract class BaseScanFragment : Fragment() {

    /**
     * The layout onCreateView inflates; each subclass supplies its own.
     */
    abstract val layoutResId: Int

    /**
     * Bound once in onViewCreated; its navigation flow is what collectViewModelEvents follows.
     */
    abstract val viewModel: NavigationHelper

    /** Sets up the status bar over the camera's view; the base leaves it as it is. */
    open fun setupStatusBar() {}

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutResId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The initialized flag makes onBind run once per view model, not again each time the view
        // is recreated from the back stack.
        if (!viewModel.initialized) {
            viewModel.onBind()
            viewModel.initialized = true
        }
        setupStatusBar()
        val context = requireContext()
        val navController = findNavController()
        // With no current destination there is nothing to key the results to, so all the checks
        // below are skipped.
        val destinationId = navController.currentDestination?.id ?: return
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            // Runs in the view's lifecycle scope, so it is cancelled if the view goes away first;
            // the return skips the permission handling entirely.
            viewLifecycleOwner.lifecycleScope.launch { navController.navigate(R.id.action_global_noCameraFoundDialog) }
            return
        }
        val permissions = LocalizationProvider(context)
        // update takes whether the permission is granted now and whether Android would show a
        // rationale, and yields the state read just below.
        val state = permissions.update(hasCamera(), shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))
        if (state.isPermanentlyDenied) {
            viewLifecycleOwner.lifecycleScope.launch { navController.navigate(R.id.action_global_cameraPermissionRequiredDialog) }
        }
        // The state is read again when the answer arrives rather than reused from above, since the
        // rider may have changed the grant while the alert was showing.
        onNavigationResult(destinationId, "KEY_CAMERA_PERMISSION_ON_REQUEST") {
            if (permissions.update(hasCamera(), shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)).isPermanentlyDenied) {
                // The package URI opens this app's own details page in the system settings.
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
            } else {
                // The outcome arrives in the fragment's permission-result callback under
                // CAMERA_REQUEST_CODE.
                requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
            }
        }
        onNavigationResult(destinationId, "KEY_CAMERA_PERMISSION_ON_DENIED") { navigateBack() }
    }

    /**
     * True only while the camera permission is granted; it is read from the context on each call,
     * so it reflects changes made in the settings.
     */
    private fun hasCamera() =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /** Makes the moves the view model asks for with the screen's nav controller. */
    suspend fun collectViewModelEvents() {
        // Suspends until the navigation flow completes, so it needs its own coroutine; each
        // emitted directions object is navigated with the nav controller current at that moment.
        viewModel.navigation.collect { directions -> findNavController().navigate(directions) }
    }

    private companion object {
        /** The request code the scan screens ask for the camera under. */
        const val CAMERA_REQUEST_CODE = 1002
    }
}
