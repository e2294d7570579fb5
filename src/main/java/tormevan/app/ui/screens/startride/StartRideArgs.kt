package tormevan.app.ui.screens.startride

import ka.n_2

/**
 * Fields without defaults must be present in JSON; addonsIds falls back to an empty list when
 * absent.
 */
@n_2(generateAdapter = true)
internal data class StartRideArgs(
    val controlFlow: String,
    val vehicleId: Int,
    val title: String?,
    val paymentMethodId: String?,
    val addonsIds: List<Int?> = emptyList(),
)
