/*
 * Reacts to the map filter's switches but acts only in mode 1. It writes the switch state to the
 * sharing view model's station visibility and sets the station filter list to match.
 */
package vn

import android.widget.CompoundButton
import tormevan.app.features.map.filter.MapFilterDialog

/**
 * A switch of the map filter; [mode] 1 is the dock station switch: the map shows the stations
 * while it is on, and off is a filter set.
 */
class SwitchCheckedListener(private val mode: Int, private val dialog: MapFilterDialog) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // A listener built with any other mode does nothing.
        if (mode != 1) return
        val model = dialog.sharingViewModel
        model.showStations.value = isChecked
        // On gives no station filter (an empty list); off gives the single filter, so unchecking
        // yields listOf("station").
        model.selectedStationFilters.value = if (isChecked) emptyList() else listOf(STATION_FILTER)
    }

    companion object {
        const val STATION_FILTER = "station"
    }
}
