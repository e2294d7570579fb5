package zones

import androidx.room.RoomDatabase
import session.SessionStore

/**
 * The rider database's zone DAO over the `ZoneEntity` table, as Room generates it for
 * RiderAppDatabase_Impl; its queries come with the zone entity. It is the local store the zone and
 * rental repositories get from the component (case 24).
 */
class ZoneDao(val database: RoomDatabase) : SessionStore
