package vehiclecard

import tormevan.app.data.vehicle.Vehicle

/**
 * The controller of the vehicle card's list of the rider's vehicles: [onVehicleSelected] picks a
 * vehicle of the list, [onShowList] opens the list, [primaryColor] marks the picked row,
 * [isListVisible] and [vehicles] read the list's state.
 */
class VehicleCardController(
    val onVehicleSelected: (Int) -> Unit,
    val onShowList: () -> Unit,
    val primaryColor: Int,
    val isListVisible: () -> Boolean,
    val vehicles: () -> List<Vehicle>,
)
