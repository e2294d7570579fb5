package tormevan.app.ui.screens.startride

import ka.n_2

/**
 * Fields without defaults must be present in JSON; addonsIds falls back to an empty list when
 * absent.
 */
@n_2(generateAdapter = true)
data class StartRideArgs(
    val controlFlow: String,
    val vehicleId: Int,
    val title: String?,
    val paymentMethodId: String?,
    val addonsIds: List<Int?> = emptyList(),
) {
    /** The ride's kind ("SHARING", "RENTAL", "TAXI"): the control flow that opened the screen. */
    val rideType: String get() = controlFlow

    /** What the start request sends as its code: the payment method chosen. */
    val rideOption: String? get() = paymentMethodId

    /** The add-ons chosen for the ride. */
    val rideExtras: List<Int?> get() = addonsIds

    /** The vehicle's name: the screen's title. */
    val vehicleName: String? get() = title
}
