package tormevan.app.ui.screens.endride

/**
 * The end-ride screen's route arguments (written from its callers): the vehicle whose ride ends,
 * the ride's control flow ("SHARING"), the vehicle's brand and model, the distance the server gave
 * and whether the vehicle is shared.
 */
data class EndRideArgs(
    val vehicleId: Int,
    val vehicleType: String,
    val brandModel: String? = null,
    val givenDistance: Double? = null,
    val isShared: Boolean = false,
)
