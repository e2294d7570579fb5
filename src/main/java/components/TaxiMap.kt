/*
 * Reports the map as loaded once it enters the composition, then shows the status of the taxi view
 * model's active ride, if there is one.
 */
package components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import app.ride.MapViewModel
import tormevan.app.features.taxi.map.TaxiMapViewModel
import ui.LocationPermission

/**
 * The home map in the taxi region, as its caller places it (app.ride.RideStatusScreen): the stand-in
 * map draws nothing, reports itself loaded and shows the rider's active taxi ride's status from
 * [taxiViewModel]. Written from its caller: the first commit lacks it.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TaxiMap(
    onMapLoaded: () -> Unit,
    selectorHeight: Int,
    mapTarget: MapViewModel.MapTarget?,
    onMapMoved: () -> Unit,
    flowChangedByUser: Boolean,
    onFlowShown: () -> Unit,
    locationPermission: LocationPermission,
    onPendingPermissionAction: (() -> Unit) -> Unit,
    taxiViewModel: TaxiMapViewModel,
) {
    // A LaunchedEffect keyed on Unit runs once per entry into the composition, so recomposition
    // does not call onMapLoaded again.
    LaunchedEffect(Unit) { onMapLoaded() }
    // Collecting the flow as state recomposes this function whenever the active ride changes, so
    // the status text follows it.
    val ride = taxiViewModel.activeRide.collectAsState().value
    if (ride != null) Text(ride._status)
}
