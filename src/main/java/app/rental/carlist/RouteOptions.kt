package app.rental.carlist

import androidx.navigation.NavOptionsBuilder
import tormevan.app.data.rent.RentVehicleModel

/**
 *  Sets the flag on the given options.
 */
internal val ROUTE_ARGUMENT = { flags: NavOptionsBuilder -> flags.launchSingleTop = true }

/**
 *  Returns the id of a vehicle model.
 */
internal val ROUTE_LABEL = { model: RentVehicleModel -> model.id }

/**
 *  Ignores its argument and returns null.
 */
internal val ROUTE_ICON = { _: Any? -> null }
