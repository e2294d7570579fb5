package app.endride

import java.io.Serializable

/** The result the home route gets when a vehicle's ride has ended (EndRideNavigationResult): the vehicle and the ride's flow. */
data class EndRideResult(val vehicleId: Int, val flow: String) : Serializable
