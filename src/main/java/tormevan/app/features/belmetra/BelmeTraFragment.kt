/*
 * Shows an alert about location access and guides the rider through granting permission and
 * turning on device location. A state code (not available, waiting or activated) picks the alert's
 * layout. locationScale stores the code and decides visibility, while refreshLocationState derives
 * it from the observer's current value. The OK button starts requestLocationPermission, and its
 * launchers feed back into checkLocationSettings and refreshLocationState. On view creation one
 * settings check runs and the observer's flow keeps the state current; collectors started in init
 * re-check visibility when location or rider settings change.
 */
package tormevan.app.features.belmetra

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.os.Bundle
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.maxmotion.gourban.app.R
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import extensions.hasLocationPermission
import extensions.permissionSettingsIntent
import extensions.viewBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import localization.LocalizedStrings
import preferences.LocalizationProvider
import tormevan.app.databinding.BelmeTraFragmentBinding
import tormevan.app.location.RiderAppLocationObserver
import ui.BaseFragment

class BelmeTraFragment : BaseFragment() {

    override val layoutId = R.layout.location_mandatory_fragment
    override val viewModel by viewModels<BelmeTraViewModel>()

    private val binding by viewBinding(BelmeTraFragmentBinding::bind)
    lateinit var settingsSource: LocalizationProvider
    lateinit var locationObserver: RiderAppLocationObserver

    /**
     * Gates showing the alert in locationScale and updateAlertVisibility; the default lambda never
     * blocks it.
     */
    private var shouldShowAlert: () -> Boolean = { true }
    /**
     * Consulted only when moving to the activated state; returning true leaves the root's
     * visibility unchanged instead of hiding it.
     */
    var shouldHideAlert: () -> Boolean = { false }
    /**
     * Starts as activated, so updateAlertVisibility does nothing until locationScale records
     * another state.
     */
    private var state: Int = LOCATION_STATE_ACTIVATED

    /**
     * Called on return from the app's permission settings screen; only RESULT_OK re-derives the
     * state.
     */
    private val settingsLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            refreshLocationState()
        }
    }

    /**
     * After a granted runtime request, permission is checked again and checkLocationSettings runs
     * with default callbacks, so a resolvable failure opens the system dialog through
     * intentSenderLauncher.
     */
    private val permissionLauncher = registerForActivityResult(RequestPermission()) { isGranted ->
        if (isGranted) {
            if (requireContext().hasLocationPermission()) {
                lifecycleScope.launch {
                    checkLocationSettings(requireContext())
                }
            }
        }
    }

    private val intentSenderLauncher = registerForActivityResult(StartIntentSenderForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            refreshLocationState()
        }
    }

    /**
     * Localization key for the subtitle of the not-available layout; it is public so a host can
     * change it before that layout is shown.
     */
    var titleKey: String = "alert_use_current_location"

    /**
     * Both collectors are tied to the fragment's lifecycle, not the view's, and suspend while it
     * is below STARTED.
     */
    init {
        lifecycleScope.launchWhenStarted {
            locationObserver.isLocationEnabled.collect {
                updateAlertVisibility()
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.repository.riderSettings.collect {
                updateAlertVisibility()
            }
        }
    }

    private fun showLocationNotAvailableLayout() {
        with(binding) {
            title.text = LocalizedStrings.getString("alert.location.title")
            subtitle.text = LocalizedStrings.getString(titleKey)
            viewLifecycleOwner.lifecycleScope.launch {
                val settings = settingsSource.data().first()
                val hasPermission = settings.locationPermissionRequested
                // The button reads as a settings action only when permission is missing and was
                // already requested once. This matches requestLocationPermission, which then opens
                // settings instead of asking again.
                okButtonTxtView.text = if (!requireContext().hasLocationPermission() && hasPermission) {
                    LocalizedStrings.getString("action_settings")
                } else {
                    LocalizedStrings.getString("alert.ok")
                }
            }
        }
    }

    private fun showWaitingForLocationLayout() {
        with(binding) {
            title.text = LocalizedStrings.getString("alert.waiting.for.location.title")
            subtitle.text = LocalizedStrings.getString("alert.waiting.for.location.description")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyNavigationBarInset(binding.navigationBarGuideline)
        binding.okButton.setOnClickListener {
            // Disabled on tap; onResume enables it again.
            binding.okButton.isEnabled = false

            // In the waiting or activated state the tap only disables the button.
            if (state == LOCATION_STATE_NOT_AVAILABLE) {
                lifecycleScope.launch {
                    requestLocationPermission()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Initial check: without permission the default onLocationDisabled does nothing. A
            // failed check moves to not available, and a passed one refreshes the state from the
            // observer.
            checkLocationSettings(
                requireContext(),
                onNeedsResolution = { locationScale(LOCATION_STATE_NOT_AVAILABLE) },
                onOtherFailure = { refreshLocationState() }
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A null value counts as not enabled and gives the waiting layout.
            locationObserver.isLocationEnabled.collect { isEnabled ->
                locationScale(if (isEnabled == true) LOCATION_STATE_ACTIVATED else LOCATION_STATE_WAITING)
            }
        }
    }

    /**
     * Without permission only onLocationDisabled runs. Otherwise it asks Play services whether a
     * high-accuracy request can be met, and success calls onOtherFailure. Any exception calls
     * onNeedsResolution when one is given; otherwise a ResolvableApiException launches its
     * resolution, and an OK result from that refreshes the state.
     */
    internal suspend fun checkLocationSettings(
        context: Context,
        onLocationDisabled: suspend () -> Unit = {},
        onNeedsResolution: (() -> Unit)? = null,
        onOtherFailure: () -> Unit = {}
    ) {
        if (!context.hasLocationPermission()) {
            onLocationDisabled()
            return
        }

        val request = com.google.android.gms.location.LocationRequest.create().apply {
            priority = com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 1
            fastestInterval = 1
        }

        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(request)
            .setAlwaysShow(true)
            .build()

        try {
            LocationServices.getSettingsClient(requireContext())
                .checkLocationSettings(settingsRequest)
                .await()

            onOtherFailure()
        } catch (exception: Exception) {
            if (onNeedsResolution != null) {
                onNeedsResolution()
            } else if (exception is ResolvableApiException) {
                try {
                    intentSenderLauncher.launch(IntentSenderRequest.Builder(exception.resolution).build())
                } catch (error: IntentSender.SendIntentException) {
                    // The resolution could not be started; the alert stays as it is.
                }
            }
        }
    }

    /**
     * When the alert may show, a non-activated state is derived again; when it may not, the root
     * is hidden whatever the state.
     */
    private fun updateAlertVisibility() {
        if (shouldShowAlert()) {
            if (state != LOCATION_STATE_ACTIVATED) {
                refreshLocationState()
            }
        } else {
            binding.root.visibility = View.GONE
        }
    }

    /**
     * The stored locationPermissionRequested flag picks the path: the first time it is the runtime
     * prompt, and after that the app's settings screen.
     */
    internal suspend fun requestLocationPermission() {
        val settings = settingsSource.data().first()
        if (settings.locationPermissionRequested) {
            settingsLauncher.launch(requireContext().permissionSettingsIntent())
        } else {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * The state is stored first, even when the view is left untouched. Example: NOT_AVAILABLE with
     * isUserBelmeTra false sets state to 1 and returns, so onResume still redraws the
     * not-available text.
     */
    private fun locationScale(newState: Int) {
        state = newState

        val showAlert = newState != LOCATION_STATE_ACTIVATED

        if (showAlert) {
            // The alert shows only for riders whose settings have isUserBelmeTra set to true; null
            // settings count as false.
            if (viewModel.repository.riderSettings.value?.isUserBelmeTra != true || !shouldShowAlert()) {
                return
            }
        } else if (shouldHideAlert()) {
            return
        }

        binding.root.visibility = if (showAlert) View.VISIBLE else View.GONE

        // Not available shows the OK button; waiting hides it and shows the loading indicator.
        if (showAlert) {
            if (newState == LOCATION_STATE_NOT_AVAILABLE) {
                showLocationNotAvailableLayout()
                binding.okButton.visibility = View.VISIBLE
                binding.loadingIndicator.visibility = View.GONE
            } else {
                showWaitingForLocationLayout()
                binding.okButton.visibility = View.GONE
                binding.loadingIndicator.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Unlike the observer collector in onViewCreated, a disabled or null value maps here to not
     * available rather than waiting.
     */
    private fun refreshLocationState() {
        // With location enabled the state becomes activated; otherwise it becomes not available.
        locationScale(if (locationObserver.isLocationEnabled.value == true) LOCATION_STATE_ACTIVATED else LOCATION_STATE_NOT_AVAILABLE)
    }

    /**
     * Re-enables the button and redraws the texts for the stored state, so a permission change
     * made while paused updates the button label. Activated leaves the view alone.
     */
    override fun onResume() {
        super.onResume()
        binding.okButton.isEnabled = true
        when (state) {
            LOCATION_STATE_WAITING -> showWaitingForLocationLayout()
            LOCATION_STATE_NOT_AVAILABLE -> showLocationNotAvailableLayout()
        }
    }

    override fun observeViewModel() {}

    private companion object {
        const val LOCATION_STATE_NOT_AVAILABLE = 1
        const val LOCATION_STATE_WAITING = 2
        const val LOCATION_STATE_ACTIVATED = 3
    }

}
