/*
 * Awaits the settings block, then requests zones from the API for its fleetId.
 */
package app.zones

import app.prefs.UserSettings as ZoneHolder
import zone.ZoneRepository

suspend fun fetchZonesSuspend(fetchBlock: suspend () -> ZoneHolder, zoneSource: ZoneRepository): Any? {
    val b = fetchBlock()
    return zoneSource.api.fetchZones(b.fleetId)
}
