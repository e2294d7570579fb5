/*
 * Draws a vehicle card: optional title and subtitle, the vehicle's number, an optional message,
 * and an action row that hands the shown vehicle to onAction. Null texts are skipped, but an empty
 * string still gets its own Text.
 */
package app.navigation.typecast

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ride2.VehicleMapViewModel
import app.settings.StringResources
import tormevan.rider.data.vehicle.Vehicle

/**
 * The Compose version's vehicle sheet (VehicleScreenLambda replays it, in compiled form: the
 * composer, its two words of changed bits and the defaults): its title, subtitle and message, the
 * vehicle's number, and its action, labelled [label], which hands the vehicle to [onAction].
 * Written from its caller.
 */
fun VehicleScreen(
    context: StringResources,
    vehicle: Vehicle,
    onAction: (Vehicle) -> Unit,
    stateHolder: VehicleMapViewModel,
    options: List<Vehicle>,
    selectedIds: Set<String>,
    pending: List<Vehicle>,
    history: List<Vehicle>,
    enabled: Boolean,
    title: String?,
    callback: () -> Unit,
    subtitle: String?,
    message: String?,
    label: String?,
    actions: List<Vehicle>,
    composer: Composer?,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    Column {
        title?.let { Text(it) }
        subtitle?.let { Text(it) }
        // Falls back to id when code is null.
        Text(vehicle.code ?: vehicle.id)
        message?.let { Text(it) }
        // A null label leaves out the action row.
        if (label != null) {
            // When enabled is false the row still shows but ignores presses; the handler gets the
            // same vehicle the card shows.
            Column(Modifier.clickable(enabled = enabled) { onAction(vehicle) }) { Text(label) }
        }
    }
}
