/*
 * Listener objects for the map filter dialog. Each one holds the dialog and writes straight into
 * its sharingViewModel's flows: the close button dismisses, the parking switch sets showParkings
 * and the parking filter list together, one listener replaces the vehicle-type selection with a
 * single type, and another adds or removes one type.
 */
package ut

import android.view.View
import android.widget.CompoundButton
import tormevan.app.features.map.filter.MapFilterDialog

/** The filter's close button. */
class CloseFilterListener(private val dialog: MapFilterDialog) : View.OnClickListener {
    override fun onClick(view: View) = dialog.dismiss()
}

/** The filter's parking switch: the map shows the parking places while it is on; off is a filter set. */
class ParkingSwitchListener(private val dialog: MapFilterDialog) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val model = dialog.sharingViewModel
        model.showParkings.value = isChecked
        // On stores an empty filter list and off stores the single "parking" filter, so both flows
        // always agree with the switch.
        model.selectedParkingFilters.value = if (isChecked) emptyList() else listOf(PARKING_FILTER)
    }

    companion object {
        const val PARKING_FILTER = "parking"
    }
}

/** Picks one vehicle type: the map shows only that type's vehicles. */
class VehicleTypeSelectListener(private val dialog: MapFilterDialog) : (String) -> Unit {
    override fun invoke(type: String) {
        // The whole list is replaced: with [car, bike] selected, picking bike leaves [bike].
        dialog.sharingViewModel.selectedVehicleTypes.value = listOf(type)
    }
}

/** Adds a vehicle type to the shown ones, or takes it away again. */
class VehicleTypeToggleListener(private val dialog: MapFilterDialog) : (String) -> Unit {
    override fun invoke(type: String) {
        val selected = dialog.sharingViewModel.selectedVehicleTypes
        // Example: [car] toggled with bike becomes [car, bike]; toggling car then leaves [bike].
        // Minus removes only the first equal entry.
        selected.value = if (type in selected.value) selected.value - type else selected.value + type
    }
}
