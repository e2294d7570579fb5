package app.data.remote

/**
 * The rider's place as the vehicle requests send it: longitude, latitude, the fix's time in epoch
 * seconds (0 without a fix), the fleet asked for and whether the rider keeps the location private.
 */
class LocationHolder(
    val longitude: Double?,
    val latitude: Double?,
    val timestamp: Int,
    val fleetId: Int,
    val privacyEnabled: Boolean,
)
