package app.zones

import tormevan.rider.database.zone.ZoneEntity

/** A zone as the map draws it: [available] or not. */
data class ZoneAvailability(val zone: ZoneEntity, val available: Boolean)
