package vehiclesheet

import gt.NavigationHelper
import tormevan.app.data.app.RiderAppRepository

/** The vehicle card's view model: its moves, and the rider settings the card lays itself out by. */
class VehicleSheetViewModel(val settingsRepository: RiderAppRepository) : NavigationHelper()
