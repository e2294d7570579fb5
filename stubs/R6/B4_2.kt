// Stand-in for AndroidX Room's withTransaction (RoomDatabaseKt) under its minified name R6.B4_2.
package R6

import androidx.room.RoomDatabase

object B4_2 {
    /** Runs [block] in one transaction of [database], then tells its observers that tables changed. */
    suspend fun <T> e(database: RoomDatabase, block: suspend () -> T): T = database.withTransaction(block)
}
