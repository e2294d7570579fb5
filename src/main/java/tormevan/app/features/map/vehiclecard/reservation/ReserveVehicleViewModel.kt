/*
 * Builds the reservation dialog's vehicleHolder from the navigation arguments held in
 * SavedStateHandle.
 */
package tormevan.app.features.map.vehiclecard.reservation

import androidx.lifecycle.SavedStateHandle
import bu.VehicleHolder
import gt.NavigationHelper

class ReserveVehicleViewModel(savedStateHandle: SavedStateHandle) : NavigationHelper() {
    val vehicleHolder = VehicleHolder.create(args(savedStateHandle))
}
