/*
 * Drives the sharing map screen from its view model's flows. When the view is created, it starts
 * the map setup, a last-location fetch and location updates in the view's lifecycle scope, and
 * starts the map layer. It collects the reservation flag, the countdown, navigation and alert
 * flows into the header, the nav controller and dialogs. Results from the code scanner, the
 * start-ride screen and the location permission dialog come back as navigation results on the
 * drawer's graph. The reservation timer writes the countdown into the view model, which the header
 * collector reads back, and the timer is cancelled with the view.
 */
package tormevan.app.features.map

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.provider.Settings
import android.os.Bundle
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import alert.AlertData
import app.map.MapReadyContinuation
import app.maxmotion.gourban.app.R
import app.rider.location.FetchLastLocationLambda
import app.rider.location.LocationManager
import app.rider.location.RequestLocationUpdatesLambda
import app.settings.RiderSettingsRepository
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import common.TextTemplates
import dagger.hilt.android.AndroidEntryPoint
import extensions.DimensionUtils
import extensions.hasLocationPermission
import extensions.onNavigationResult
import extensions.setResultListener
import android.widget.TextView
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import localization.LocalizedStrings
import tormevan.app.databinding.MapFragmentBinding
import tormevan.app.features.MainActivity
import tormevan.app.features.sharing.map.SharingMapLayer
import tormevan.app.features.sharing.map.SharingMapViewModel
import tormevan.app.features.sharing.map.SharingVehicleCardFragment
import app.navigation2.NavigationHost
import tormevan.app.RiderApplication

/**
 * The sharing map on the drawer screen. Its map is set up by the code's map setup
 * (MapReadyContinuation: the rider's place and heading), the device's location updates run while
 * its view lives, [SharingMapLayer] puts the sharing data on the map, and it hosts the vehicle card
 * (SharingVehicleCardFragment) and opens the filter. It performs the moves of the sharing map's view
 * model, shows its alerts and counts the rider's reservation down.
 */
@AndroidEntryPoint
class MapFragment : Fragment(R.layout.map_fragment) {

    /**
     * Both view models are scoped to the navigation drawer's graph. They outlive this fragment's
     * view and are the same instances for every destination of that graph.
     */
    val mapViewModel: MapViewModel by navGraphViewModels(R.id.navigationDrawerFragment)
    val sharingMapViewModel: SharingMapViewModel by navGraphViewModels(R.id.navigationDrawerFragment)

    /** The app-wide navigation host (RiderApplication.lifecycleTracker). */
    val navigationHost: NavigationHost get() = (requireActivity().application as RiderApplication).lifecycleTracker

    /** The device's tracked location and the rider settings; the graph sets both (RiderApplication.inject). */
    lateinit var locationManager: LocationManager
    lateinit var settingsRepository: RiderSettingsRepository

    /** The device's heading. */
    lateinit var locationObserver: RotationVectorSensorObserver

    /** Set by MapReadyContinuation once the map is ready. */
    lateinit var mapHandle: GoogleMap
    var mapCircle: Circle? = null
    var mapCallbacks: Job? = null
    /**
     * Set in onViewCreated and cleared in onDestroyView, so null means there is no view;
     * countDownReservation reads it with ?. and then does nothing to the header.
     */
    var bindingHolder: MapFragmentBinding? = null
    /**
     * Created and started anew with each view. onUnlock reloads it and skips the reload while it
     * is null.
     */
    private var sharingMapLayer: SharingMapLayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, not with the view, so both observers follow the fragment's lifecycle
        // rather than its view's. The cast throws ClassCastException unless the host activity is
        // MainActivity.
        locationObserver = RotationVectorSensorObserver(requireContext(), requireActivity() as MainActivity)
        lifecycle.addObserver(locationObserver)
        // The sharing map's own location observer follows the device while the map is there.
        lifecycle.addObserver(sharingMapViewModel.locationObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be in bindingHolder before the collectors below start, since they write
        // into its views.
        val binding = MapFragmentBinding.bind(view)
        bindingHolder = binding
        val scope = viewLifecycleOwner.lifecycleScope
        // The map and the vehicle card are child fragments found by id in the layout. If either is
        // absent or of another type, the cast throws.
        val mapFragment = childFragmentManager.findFragmentById(R.id.sharingMap) as SupportMapFragment
        // The map setup, the last-location fetch and the updates each run in their own coroutine
        // of the view's scope, so they start together and are all cancelled when the view is
        // destroyed.
        scope.launch { MapReadyContinuation(this@MapFragment, mapFragment)(this) }
        scope.launch { FetchLastLocationLambda(locationManager)(this) }
        scope.launch(block = RequestLocationUpdatesLambda(locationManager, scope, null))
        sharingMapLayer = SharingMapLayer(this).also { it.start() }
        // The vehicle card lifts the map's buttons above itself.
        (childFragmentManager.findFragmentById(R.id.vehicleCard) as SharingVehicleCardFragment).viewProvider = { binding.mapFilterButton }

        binding.mapFilterButton.text = LocalizedStrings.translate("map.filter.title")
        binding.mapFilterButton.setOnClickListener {
            findNavController().navigate(R.id.action_navigationDrawerFragment_to_mapFilterDialog)
        }

        // The scan button opens the code scanner; the code it hands back (scanned or typed) is asked
        // about at the server, and a vehicle free to ride opens the screen that starts its ride,
        // whose unlock starts the ride on the card's vehicle.
        view.requireViewById<TextView>(R.id.scanButton).setOnClickListener {
            findNavController().navigate(R.id.action_navigationDrawerFragment_to_qrCodeFragment, Bundle().apply { putBoolean("isFromScanButtonClick", true) })
        }
        // A result that is not a String is ignored. A String code is checked in a new coroutine of
        // the view's scope, so leaving the screen cancels the check.
        setResultListener(R.id.navigationDrawer, "KEY_QR_CODE") { code -> if (code is String) scope.launch { onCodeScanned(code) } }
        onNavigationResult(R.id.navigationDrawer, "KEY_START_RIDE_ON_UNLOCK") {
            (childFragmentManager.findFragmentById(R.id.vehicleCard) as SharingVehicleCardFragment).onUnlockRequested()
        }

        // Each change of the reservation flag restarts or stops the timer through
        // countDownReservation.
        scope.launch { sharingMapViewModel.hasReservation.collect { countDownReservation(it) } }
        scope.launch {
            // millis is split into whole minutes and the seconds left over: 125000 ms gives 2 and
            // 5, shown as 02:05. Minutes are not capped, so 3600000 ms shows 60:00.
            sharingMapViewModel.countdownMillis.collect { millis ->
                binding.reservationHeader.text = TextTemplates.format(
                    LocalizedStrings["header.reservation.title"],
                    "%02d:%02d".format(millis / 60_000, millis / 1_000 % 60)
                )
            }
        }
        // Every destination the view model emits is navigated to on this fragment's nav controller
        // while the view lives.
        scope.launch { sharingMapViewModel.navigation.collect { findNavController().navigate(it) } }
        // Null is skipped, and showAlert sets the alert back to null on dismissal. A StateFlow
        // ignores a value equal to its current one, so the clearing lets an equal alert show again
        // later.
        scope.launch { sharingMapViewModel.alert.filterNotNull().collect { showAlert(it) } }
        // The location permission dialog's OK asks the system for the permission, or opens the
        // device's location settings when only the location service is off.
        onNavigationResult(R.id.navigationDrawer, "KEY_LOCATION_PERMISSION_ON_REQUEST") {
            // Holding the permission already means only the location service is off, so the
            // system's location settings open instead of a second permission request.
            if (requireContext().hasLocationPermission()) {
                requireContext().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            } else {
                // The request goes through the activity, so its result reaches the activity's
                // onRequestPermissionsResult with REQUEST_LOCATION_PERMISSION, not this fragment.
                requireActivity().requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                    REQUEST_LOCATION_PERMISSION
                )
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling here stops the countdown writes and keeps onFinish from ending the
        // reservation while no view is there.
        reservationTimer?.cancel()
        bindingHolder = null
        super.onDestroyView()
    }

    /**
     * At most one timer runs, because countDownReservation cancels the old one before starting
     * another.
     */
    private var reservationTimer: CountDownTimer? = null

    /**
     * While the rider holds a reservation the header counts its time down
     * (SharingMapViewModel.countdownMillis); when the time is over the reservation ends and the
     * rider is told so.
     */
    private fun countDownReservation(reserved: Boolean) {
        val model = sharingMapViewModel
        reservationTimer?.cancel()
        reservationTimer = null
        // The header hides as soon as the flag turns false. Without a view, bindingHolder is null
        // and this line does nothing.
        bindingHolder?.reservationHeader?.visibility = if (reserved) View.VISIBLE else View.GONE
        if (!reserved) return
        // Seeds the countdown so the header has a value before the timer's first tick.
        model._countdownMillis.value = model.reservationTimeLeft()
        // Ticks every second. A time left of zero or less makes CountDownTimer call onFinish
        // straight away, which ends the reservation.
        reservationTimer = object : CountDownTimer(model.reservationTimeLeft(), 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                model._countdownMillis.value = millisUntilFinished
            }

            // Runs on the looper thread that created the timer, which is the main thread for this
            // collector. It works through the view model alone and touches no view.
            override fun onFinish() {
                model._countdownMillis.value = 0L
                model.resetReservation()
                model.showAlert(AlertData(LocalizedStrings["alert.reserve.end.title"], LocalizedStrings["alert.reserve.end.description"], "\u23F1\uFE0F"))
            }
        }.start()
    }

    /**
     * Whether the rider may reserve now: reserving sends the rider's place, so without the location
     * permission, or with the device's location service off, the location permission dialog opens
     * instead.
     */
    fun canReserve(): Boolean {
        // Both checks are needed, because the permission alone is not enough when the device's
        // location service is off. A false answer means the permission dialog is already being
        // opened.
        if (requireContext().hasLocationPermission() && DimensionUtils.isLocationEnabled(requireContext())) return true
        findNavController().navigate(R.id.action_navigationDrawerFragment_to_locationPermissionDialog)
        return false
    }

    /** A vehicle was unlocked and its ride started: the rider feels and reads it, and the map shows the ride. */
    fun onUnlock(vibrate: Boolean, showToast: Boolean) {
        if (vibrate) {
            // When getSystemService gives null, ?. skips the vibration. Otherwise one pulse of
            // VIBRATION_MS, 200 ms, runs at the default strength.
            requireContext().getSystemService(Vibrator::class.java)
                ?.vibrate(VibrationEffect.createOneShot(VIBRATION_MS, VibrationEffect.DEFAULT_AMPLITUDE))
        }
        if (showToast) {
            Toast.makeText(requireContext(), LocalizedStrings["history.start.title"], Toast.LENGTH_SHORT).show()
        }
        // Before the first view there is no layer, so nothing is reloaded.
        sharingMapLayer?.reload()
    }

    /**
     * The vehicle of the scanned [code]: one free to ride is selected on the map and its ride's
     * start screen opens; one the rider may not ride tells why; a code of no vehicle shows the
     * server's error.
     */
    private suspend fun onCodeScanned(code: String) {
        val model = sharingMapViewModel
        // A failed or empty last location becomes null, and the status request is still sent,
        // without a place.
        val location = runCatching { model.locationObserver.fusedClient.lastLocation.await() }.getOrNull()
        model.safeApiCall({ model.submitRidePhoto.vehicleStatus(code, location) }, { status ->
            val vehicle = status.vehicle
            // isAvailable == false lets null through: only an explicit false, or no vehicle at
            // all, shows the alert. For example, a vehicle whose isAvailable is null is selected
            // and its start screen opens.
            if (vehicle == null || status.isAvailable == false) {
                // The alert's title is the vehicle's name, or null when the code matched no
                // vehicle, and its text is the server's message.
                model.showAlert(AlertData(vehicle?.name, status.message, null))
            } else {
                // The vehicle is selected in the view model first; the start screen then receives
                // the same id as vehicleId.
                model.selectedVehicleId.value = vehicle.id
                findNavController().navigate(R.id.action_navigationDrawerFragment_to_startRideFragment, Bundle().apply { putInt("vehicleId", vehicle.id) })
            }
        }, { false })
    }

    /** Shows the view model's alert until the rider closes it. */
    private fun showAlert(alert: AlertData) {
        // The title joins imageName and title with one space and drops whichever is null; when
        // both are null, the title is empty.
        AlertDialog.Builder(requireContext())
            .setTitle(listOfNotNull(alert.imageName, alert.title).joinToString(" "))
            .setMessage(alert.message)
            .setPositiveButton(LocalizedStrings["alert.ok"], null)
            .setOnDismissListener { sharingMapViewModel.alert.value = null }
            .show()
    }

    companion object {
        /**
         * The request code handed to the activity with the location permission request.
         */
        private const val REQUEST_LOCATION_PERMISSION = 1
        private const val VIBRATION_MS = 200L
    }
}
