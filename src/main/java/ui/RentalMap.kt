/*
 * Places the rental region's home map with the caller's target, permission and navigation
 * arguments, and signals once that the map has loaded.
 */
package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ride.MapViewModel

/**
 * The home map in the rental region, as its caller places it (app.ride.RideStatusScreen): the stand-in
 * map draws nothing and reports itself loaded. Written from its caller: the first commit lacks it.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun RentalMap(
    onMapLoaded: () -> Unit,
    selectorHeight: Int,
    mapTarget: MapViewModel.MapTarget?,
    onMapMoved: () -> Unit,
    locationPermission: LocationPermission,
    onPendingPermissionAction: (() -> Unit) -> Unit,
    navController: NavHostController,
    backStackEntry: NavBackStackEntry,
    onOpenScreen: (String) -> Unit,
) {
    // Keyed on Unit, the effect runs when RentalMap enters the composition and not on
    // recomposition. onMapLoaded fires once per entry, and again only after a leave and re-entry.
    LaunchedEffect(Unit) { onMapLoaded() }
}
