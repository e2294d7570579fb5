/*
 * Draws a vehicle marker's card as a clickable column of its optional title, subtitle and the
 * vehicle's code, then composes the caller's content. The selected and enabled flags decide
 * whether a press is handled and which callback it reaches.
 */
package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.mapview.MapHandle
import tormevan.rider.data.vehicle.Vehicle

/**
 * The Compose version's card of the vehicle a marker stands for (RideScreenContent replays it):
 * its title and subtitle, the vehicle's number, its [content] below; a press on the card runs
 * [onDismiss] when it is [selected]. Written from its caller.
 */
@Composable
fun buildVehicleMarker(
    map: MapHandle,
    onBack: () -> Unit,
    onSelect: (Int) -> Unit,
    content: (Composer, Int) -> Unit,
    onAction: (Int) -> Unit,
    vehicleTypes: List<String>,
    showBadge: Boolean?,
    title: String?,
    subtitle: String?,
    selected: Boolean?,
    enabled: Boolean?,
    elevation: Float,
    onDismiss: () -> Unit,
    vehicle: Vehicle,
    width: Float,
    selectedVehicle: Vehicle,
    onVehicleChange: (Int) -> Unit,
    options: List<String>,
) {
    // A null enabled counts as enabled; only false turns clicks off. A press runs onDismiss when
    // selected is true, and onBack when selected is false or null.
    Column(Modifier.clickable(enabled = enabled != false, onClick = if (selected == true) onDismiss else onBack)) {
        title?.let { Text(it) }
        subtitle?.let { Text(it) }
        // Falls back to the vehicle's id when it has no code.
        Text(vehicle.code ?: vehicle.id)
    }
    // content is composed after the column, outside its click area, so presses on it reach neither
    // onDismiss nor onBack.
    content(currentComposer, 0)
}
