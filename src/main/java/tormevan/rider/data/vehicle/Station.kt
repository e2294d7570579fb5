package tormevan.rider.data.vehicle

import tormevan.core.data.map.Coordinates

/** A dock station as the Compose version's map draws it (StationMarkerSync): its id, its icon (by address and by name) and its place. Written from its caller. */
data class Station(val id: Int, val iconUrl: String?, val iconName: String?, val position: Coordinates)
