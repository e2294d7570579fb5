/*
 * Holds a snapshot of the ride map screen's state and callbacks so Compose can run that screen
 * content again later. Invoking it with a Composer passes every stored value, in declaration
 * order, to Yd.E_2.q0. Nothing is computed here: all state comes from the caller at construction.
 * The only per-call work is converting the five stored flag words with updateChangedFlags.
 */
package app.ride2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import host.ScreenHost
import mapui.MapUiState
import tormevan.rider.data.app.RiderSettings
import tormevan.rider.data.vehicle.Vehicle

/**
 * The constructor parameters match the argument list of Yd.E_2.q0 one to one. Keep that order in
 * step with the call, because many neighbouring parameters share types such as List<Any?> or () ->
 * Unit, so a swap would still compile.
 */
class RideStateUpdater(
    private val host: ScreenHost,
    private val onMenuClick: () -> Unit,
    private val settings: RiderSettings,
    private val selectedTab: Int,
    private val onTabSelected: (Any?) -> Unit,
    private val onLocateClick: () -> Unit,
    private val cameraState: X6.g_2,
    private val mapState: MapUiState,
    private val onMarkerClick: (Any?) -> Unit,
    private val onMapLoaded: () -> Unit,
    private val zones: List<Any?>,
    private val vehicles: List<Any?>,
    private val stations: List<Any?>,
    private val isLoading: Boolean,
    private val isLocationGranted: Boolean,
    private val parkingSpots: List<Any?>,
    private val vehicleCount: Int,
    private val promotions: List<Any?>,
    private val notifications: List<Any?>,
    private val activeRides: List<Any?>,
    private val onVendorToggle: (Any?, Any?) -> Unit,
    private val onScanClick: () -> Unit,
    private val onVehicleClick: (Any?) -> Unit,
    private val onStationClick: (Any?) -> Unit,
    private val vendors: List<Any?>,
    private val onFilterClick: (Any?) -> Unit,
    private val onPromotionClick: (Any?) -> Unit,
    private val showFilters: Boolean,
    private val showSharing: Boolean,
    private val onShareClick: (Any?) -> Unit,
    private val selectedVehicle: Vehicle?,
    private val pendingMinutes: Int?,
    private val onReserveClick: () -> Unit,
    private val route: Ad.h_2<*, *>?,
    private val onDismissVehicle: () -> Unit,
    private val passengers: List<Any?>,
    private val enabledVendors: Set<Any?>,
    private val isDialogVisible: Boolean,
    private val isSheetVisible: Boolean,
    private val onSheetStateChange: (Any?) -> Unit,
    private val onSupportClick: () -> Unit,
    private val viewModel: VehicleMapViewModel,
    private val sharingCode: String?,
    private val onSharingDismiss: () -> Unit,
    private val message: String?,
    private val title: String?,
    private val subtitle: String?,
    private val banners: List<Any?>,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val changedFlags2: Int,
    private val changedFlags3: Int,
    private val changedFlags4: Int
) : (Composer, Int) -> Unit {
    // This can be called many times, and each call passes the same values, fixed at construction.
    override fun invoke(composer: Composer, changed: Int) {
        // The first flag word is ORed with 1 before updateChangedFlags, which sets its lowest bit
        // on every call, while the other four pass through unchanged. For example, a changedFlags
        // of 6 becomes 7 before conversion.
        Yd.E_2.q0(
            host, onMenuClick, settings, selectedTab, onTabSelected, onLocateClick, cameraState, mapState,
            onMarkerClick, onMapLoaded, zones, vehicles, stations, isLoading, isLocationGranted, parkingSpots,
            vehicleCount, promotions, notifications, activeRides, onVendorToggle, onScanClick, onVehicleClick,
            onStationClick, vendors, onFilterClick, onPromotionClick, showFilters, showSharing, onShareClick,
            selectedVehicle, pendingMinutes, onReserveClick, route, onDismissVehicle, passengers, enabledVendors,
            isDialogVisible, isSheetVisible, onSheetStateChange, onSupportClick, viewModel, sharingCode,
            onSharingDismiss, message, title, subtitle, banners, composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            updateChangedFlags(changedFlags2),
            updateChangedFlags(changedFlags3),
            updateChangedFlags(changedFlags4)
        )
    }
}
