package app.rental.carlist

import app.navigation.host.LoginFlags
import tormevan.rider.data.rent.RentVehicleModel

/**
 *  Sets the flag on the given options.
 */
internal val ROUTE_ARGUMENT = { flags: LoginFlags -> flags.enabled = true }

/**
 *  Returns the id of a vehicle model.
 */
internal val ROUTE_LABEL = { model: RentVehicleModel -> model.id }

/**
 *  Ignores its argument and returns null.
 */
internal val ROUTE_ICON = { _: Any? -> null }
