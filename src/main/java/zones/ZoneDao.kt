/*
 * Keeps the zone rows in memory as two state flows, one with every row and one with the sharing
 * rows only. replaceZones sets both from the same list, so they always agree after a replacement.
 */
package zones

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import tormevan.rider.database.zone.ZoneEntity

import androidx.room.RoomDatabase
import session.SessionStore

/**
 * The rider database's zone DAO over the `ZoneEntity` table, as Room generates it for
 * RiderAppDatabase_Impl; its queries come with the zone entity. It is the local store the zone and
 * rental repositories get from the component (case 24).
 */
class ZoneDao(val database: RoomDatabase) : SessionStore {
    /** The rows of the zone table of the sharing kind; Room's generated query is not here. */
    private val sharingZones = MutableStateFlow<List<ZoneEntity>>(emptyList())

    /** The sharing zones stored, and each later change of them. */
    fun getSharingZones(): Flow<List<ZoneEntity>> = sharingZones

    /** Every row of the zone table, of each control flow (the rental's list query reads them). */
    val allZones = MutableStateFlow<List<ZoneEntity>>(emptyList())

    /** Replaces the stored zones with [zones]; the sharing ones are those whose control flow is SHARING. */
    fun replaceZones(zones: List<ZoneEntity>) {
        // allZones is set first, so a collector woken by the sharing flow that then reads allZones
        // already finds the new rows.
        allZones.value = zones
        // The match is exact and case-sensitive, so rows with "sharing" or "RENTAL" stay out of
        // the sharing list.
        sharingZones.value = zones.filter { it.controlFlow == "SHARING" }
    }
}
