/*
 * Answers a Room list query by reading the control flow value out of the query's SQL text and
 * filtering the DAO's in-memory rows to it. The kind index is not read.
 */
package zonedb

import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import tormevan.rider.database.zone.ZoneEntity
import zones.ZoneDao

/**
 * The zone DAO's list query: the zones [dao] holds whose control flow is the one the query's
 * WHERE clause names ("controlFlow = 'RENTAL'"); [kind] is the generated query's index.
 */
class ZoneListQuery(private val dao: ZoneDao, private val query: RoomSQLiteQuery, private val kind: Int) : Callable<List<ZoneEntity>> {
    override fun call(): List<ZoneEntity> {
        // SQL containing controlFlow = 'RENTAL' gives "RENTAL". SQL without that clause gives
        // null, and then every row is returned.
        val controlFlow = Regex("controlFlow = '([^']*)'").find(query.sql)?.groupValues?.get(1)
        return dao.allZones.value.filter { controlFlow == null || it.controlFlow == controlFlow }
    }
}
