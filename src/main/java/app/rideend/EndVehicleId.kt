package app.rideend

/**
 * The vehicle whose ride ended, as the ride screen's state drops it from the rider's vehicles.
 * Written from its caller (app.ride.state.DispatchLambda): the first commit lacks it.
 */
data class EndVehicleId(val vehicleId: Int)
