package support

import androidx.room.RoomDatabase

/**
 * The rider database's DAO over the `SupportScreenItemEntity` table, as Room generates it for
 * RiderAppDatabase_Impl; its queries come with the support item entity.
 */
class SupportScreenItemDao(val database: RoomDatabase)
