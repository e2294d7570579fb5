package app.ui.vehicleactions

/**
 * A vehicle chosen or left out on the map ([enabled]: null keeps its current choice). Written from
 * its caller (app.ride.state.DispatchLambda): the first commit lacks it.
 */
data class VehicleSelection(val vehicleId: Int, val enabled: Boolean?)
