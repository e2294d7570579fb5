package vehicles

import kotlinx.coroutines.flow.MutableStateFlow
import tormevan.rider.data.vehicle.Vehicle

/** The vehicles chosen for a shared ride, as the share view model keeps them. */
class VehicleSelection {
    /** The vehicle chosen now; null when none is. */
    val current = MutableStateFlow<Vehicle?>(null)
}
