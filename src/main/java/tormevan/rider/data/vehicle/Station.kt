package tormevan.rider.data.vehicle

import tormevan.core.data.map.Coordinates

/**
 * A dock station as the Compose version's map draws it (StationMarkerSync): its id, its icon (by address and by name) and its place;
 * and as its details sheet titles it (unnamed.LoyaltyLevelPanel): its name and its free and total slots. Written from its callers.
 */
data class Station(val id: Int, val iconUrl: String?, val iconName: String?, val position: Coordinates,
                   val name: String? = null, val availableSlots: Int = 0, val totalSlots: Int = 0)
