package zones

import androidx.room.RoomDatabase

/**
 * The rider database's zone DAO over the `ZoneEntity` table, as Room generates it for
 * RiderAppDatabase_Impl; its queries come with the zone entity.
 */
class ZoneDao(val database: RoomDatabase)
