package tormevan.app.ui.screens.endride

/**
 * The end-ride screen's route arguments (written from its callers): the vehicle whose ride ends,
 * the ride's control flow ("SHARING"), the vehicle's brand and model, the distance the server gave
 * whether the vehicle is shared and the parking photos the end asks for (none unless the route's
 * JSON names them; then the end goes through the photo screen, unnamed.DeferredTask).
 */
data class EndRideArgs(
    val vehicleId: Int,
    val vehicleType: String,
    val brandModel: String? = null,
    val givenDistance: Double? = null,
    val isShared: Boolean = false,
    val photos: List<String> = emptyList(),
) {
    /** The vehicle's id, as the end-ride screen's finish (unnamed.DeferredTask) reads it. */
    val id: Int get() = vehicleId
}
