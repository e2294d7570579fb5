package tormevan.app.ui.screens.vehiclepricing

/**
 * The vehicle pricing route's arguments: the vehicle or vehicle model priced, the pickup and
 * return zones and dates of a rental ([zoneId], [groupId], [code], [source]), whether the second
 * version of the screen shows it, and the package selected at the start.
 */
data class VehiclePricingArgs(
    val vehicleId: Int? = null,
    val modelId: Int? = null,
    val zoneId: Int? = null,
    val groupId: Int? = null,
    val code: String? = null,
    val source: String? = null,
    val isV2: Boolean = false,
    val initialPackageId: Int = -1,
)
