/*
 * Starts a vehicle-marker refresh only when all six nullable settings are present, then runs
 * VehicleMarkerLoader every time the lifecycle reaches STARTED. The loader is cancelled when the
 * lifecycle drops below STARTED, and this call suspends until the lifecycle is destroyed.
 */
package app.ride2

import android.content.Context
import android.location.Location
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import tormevan.rider.data.vehicle.Vehicle
import app.maps.CaptureRequest2
import app.mapview.MapHandle
import com.google.android.gms.maps.model.BitmapDescriptor as ContentEvent

suspend fun VehicleMarkerStarter(
    useIdFilter: Boolean?,
    highlightColor: ContentEvent?,
    nightMode: Boolean?,
    vehicles: List<Vehicle>?,
    showVehicles: Boolean?,
    enLabel: String?,
    migrationEntity3: Lifecycle,

    vehicleSource: () -> Map<CaptureRequest2, Vehicle>,
    locationSource: () -> Location?,
    onResult: (Map<CaptureRequest2, Vehicle>) -> Unit,
    justWaitingIds: List<String>,
    dragStandVehicle: Vehicle?,
    context: Context,
    zoomLevel: Float,
    bearing: Float,
    markerFactory: MapHandle,
    onMarkerAdded: (CaptureRequest2, Vehicle) -> Unit,
) {
    // If any one of these is null, nothing is drawn; passing this check also smart-casts them to
    // the non-null types the loader needs.
    if (useIdFilter == null || highlightColor == null || nightMode == null || vehicles == null || showVehicles == null || enLabel == null) {
        return
    }
    // Each restart reuses the same vehicles list, but calls vehicleSource and locationSource
    // again, so it gets the current cache and location.
    migrationEntity3.repeatOnLifecycle(Lifecycle.State.STARTED) {
        VehicleMarkerLoader(
            vehicleSource,
            vehicles,
            locationSource,
            onResult,
            useIdFilter,
            justWaitingIds,
            dragStandVehicle,
            context,
            zoomLevel,
            bearing,
            enLabel,
            nightMode,
            showVehicles,
            highlightColor,
            markerFactory,
            onMarkerAdded
        )
    }
}
