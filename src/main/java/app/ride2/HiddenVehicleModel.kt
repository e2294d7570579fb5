package app.ride2

import tormevan.rider.data.vehicle.HiddenVehicle
import tormevan.rider.data.vehicle.VehicleModel

/** A hidden vehicle carries only its category, which stands for its model when vehicles are counted. */
internal val HiddenVehicle.vehicleModel: VehicleModel
    get() = VehicleModel(category.orEmpty())
