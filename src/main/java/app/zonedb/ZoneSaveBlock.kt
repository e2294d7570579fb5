/*
 * Wraps a single DAO call as a suspend block, so the caller can pass the zone replacement around
 * as a value.
 */
package app.zonedb

import tormevan.rider.database.zone.ZoneEntity
import zones.ZoneDao

/**
 * The zone table's save in one transaction: the synced [zones] replace the stored ones. [label] is
 * the compiled lambda's start state, unused here.
 */
class ZoneSaveBlock(
    private val dao: ZoneDao,
    private val zones: List<ZoneEntity>,
    @Suppress("UNUSED_PARAMETER") label: Int,
) : suspend () -> Unit {
    /**
     * The block only forwards the captured list; the label argument is not kept.
     */
    override suspend fun invoke() = dao.replaceZones(zones)
}
