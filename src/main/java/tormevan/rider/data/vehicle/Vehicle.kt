package tormevan.rider.data.vehicle

/**
 * A shared vehicle as the sharing screen lists it: its id, its category (what the rider filters
 * by), its model and whether the rider may not take it.
 */
data class Vehicle(
    val id: String,
    val category: String? = null,
    val vehicleModel: VehicleModel = VehicleModel(""),
    val isRestricted: Boolean = false,
)
