/*
 * Lists the rider's rides from the view model's rides state. It shows a title, a back button wired
 * to RideHistoryNavigationRef(0, viewModel), and then either a spinner or one button per ride.
 */
package app.support2

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.ridehistory.routes.KeyBuilder
import app.ridehistory.routes.RideHistoryDetailsNavigation
import app.ridehistory.routes.RideHistoryNavigationRef
import localization.LocalizedStrings

/**
 * The Compose version's ride history list (written from its caller, RideHistoryEffect): its title,
 * back, and each ride (date and price) opening its details; a spinner while the rides load.
 */
@Composable
fun RideHistoryScreen(viewModel: KeyBuilder = hiltViewModel()) {
    val rides = viewModel.rides.collectAsState().value
    Column {
        Text(LocalizedStrings.get("menu.ride.history"))
        Button(RideHistoryNavigationRef(0, viewModel)) { Text("back") }
        // A null list means the rides are not loaded and shows the spinner. An empty list shows
        // neither spinner nor buttons. A ride whose id is null opens details with 0.
        if (rides == null) CircularProgressIndicator()
        else rides.forEach { ride -> Button({ RideHistoryDetailsNavigation(viewModel)(ride.id ?: 0) }) { Text(ride.date + " " + ride.price) } }
    }
}
