/*
 * Measures and reports layout sizes, guards taps behind the sheet and dialog state, and renders
 * the vehicle details, the info card and the rider chips for the group ride section. Heights reach
 * the caller's state through onGloballyPositioned callbacks such as IntSetter. Taps go through
 * AccountItemLambda, which checks the blocking state at the moment of the tap, not when the lambda
 * is built.
 */
package app.ride2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import app.settings.StringResources
import tormevan.app.data.vehicle.Addon
import tormevan.rider.data.vehicle.Vehicle

// The group ride section's parts that the first commit lacks, written from their caller
// (GroupRideSection): the rider slots' taps, the measured heights and the vehicle details.

/** A rider of a group ride, as the vehicle details list them. */
data class Participant(val name: String)

/** Keeps the height a layout measured in [state] ([kind] 11: the selection strip, 12: the vehicle details). */
class IntSetter(private val state: H0.f0_2, private val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // The height is in pixels, and it is rewritten on every layout pass that reports
        // coordinates.
        state.intValue = coordinates.size.height
    }
}

/** A tap on the strip's start-new button ([kind] 24): [action] runs unless a sheet or a dialog is up ([blocked] true). */
class AccountItemLambda(private val kind: Int, private val action: () -> Unit, private val blocked: State<Any?>) : () -> Unit {
    override fun invoke() {
        // Only a value of exactly true blocks the tap. Null or any other value lets the action
        // run.
        if (blocked.value != true) action()
    }
}

/** The group ride's vehicle: its number, the addons it offers, the riders and the ride's action. */
@Composable
fun GroupRideVehicleDetails(
    strings: StringResources,
    vehicle: Vehicle,
    onAnchorChanged: (LayoutCoordinates) -> Unit,
    viewModel: VehicleMapViewModel,
    addons: List<Addon>,
    selectedIds: Set<Int>,
    startedRideGroupUuid: String?,
    vehicleIds: List<String>,
    canStartRide: Boolean,
    rideId: String,
    onRideAction: () -> Unit,
    titleText: String,
    subtitleText: String,
    footerText: String,
    participants: List<Participant>,
) {
    // Reports this column's coordinates after every layout, so the caller can measure the details
    // block.
    Column(Modifier.onGloballyPositioned(onAnchorChanged)) {
        Text(titleText)
        Text(subtitleText)
        // A vehicle without a code is labelled by its id.
        Text(vehicle.code ?: vehicle.id)
        for (addon in addons) Text(addon.title)
        for (participant in participants) Text(participant.name)
        // Only this inner column is tappable, so taps on the rest of the details do nothing.
        Column(Modifier.clickable(onClick = onRideAction)) { Text(rideId) }
        Text(footerText)
    }
}

/** The card about group rides shown before a vehicle is chosen; [onSeeAll] opens more about them. */
@Composable
fun RideInfoCard(strings: StringResources, isCompact: Boolean, onSeeAll: (() -> Unit)?) {
    val title = strings.getString("group.ride.info.title")
    // With no onSeeAll the title renders as plain, non-clickable text.
    if (onSeeAll != null) {
        Column(Modifier.clickable(onClick = onSeeAll)) { Text(title) }
    } else {
        Text(title)
    }
}

/** A rider's slot of the group ride strip (kotlin.jvm.internal.D_2.m hands on to it): its label, whose press runs [onClick]. */
@Composable
fun RiderChip(name: String, onClick: () -> Unit, isSelected: Boolean, isLong: Boolean) {
    // The whole label is one button, and every press calls onClick.
    androidx.compose.material3.Button(onClick = onClick) { Text(name) }
}
