/*
 * Captures the eighteen arguments a vehicle marker needs and, when invoked inside composition,
 * passes them unchanged to buildVehicleMarker, so one object carries the whole argument set to the
 * point where it is invoked.
 */
package app.ride2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.mapview.MapHandle
import tormevan.rider.data.vehicle.Vehicle
import ui.buildVehicleMarker

/**
 * Fields are fixed at construction; changing any of them means building a new instance, since
 * invoke reads only these values.
 */
class RideScreenContent(
    private val modifier: MapHandle,
    private val onBack: () -> Unit,
    private val onSelect: (Int) -> Unit,
    private val content: (Composer, Int) -> Unit,
    private val onAction: (Int) -> Unit,
    private val vehicleTypes: List<String>,
    private val showBadge: Boolean?,
    private val title: String?,
    private val subtitle: String?,
    private val selected: Boolean?,
    private val enabled: Boolean?,
    private val elevation: Float,
    private val onDismiss: () -> Unit,
    private val vehicle: Vehicle,
    private val width: Float,
    private val selectedVehicle: Vehicle,
    private val onVehicleChange: (Int) -> Unit,
    private val options: List<String>,
) {
    @Composable
    operator fun invoke() {
        // Arguments are positional and must keep buildVehicleMarker's parameter order; several
        // share types (three (Int) -> Unit callbacks, two Vehicles, two Floats, three nullable
        // Booleans, two nullable Strings), so a swap would still compile.
        buildVehicleMarker(
            this@RideScreenContent.modifier,
            this@RideScreenContent.onBack,
            this@RideScreenContent.onSelect,
            this@RideScreenContent.content,
            this@RideScreenContent.onAction,
            this@RideScreenContent.vehicleTypes,
            this@RideScreenContent.showBadge,
            this@RideScreenContent.title,
            this@RideScreenContent.subtitle,
            this@RideScreenContent.selected,
            this@RideScreenContent.enabled,
            this@RideScreenContent.elevation,
            this@RideScreenContent.onDismiss,
            this@RideScreenContent.vehicle,
            this@RideScreenContent.width,
            this@RideScreenContent.selectedVehicle,
            this@RideScreenContent.onVehicleChange,
            this@RideScreenContent.options,
        )
    }
}
