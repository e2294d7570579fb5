/*
 * Deletes every support item row whose flow column equals the given flow, running raw SQL on the
 * Room database's writable connection.
 */
package adapters

import X3.A_2
import androidx.room.RoomDatabase
import app.support5.ServiceLocator

/**
 * The support item DAO's shared delete statement: drops every stored item of one flow. [kind] is
 * the generated statement's number; this DAO has only the one.
 */
class PageLoader(val dao: ServiceLocator, val database: A_2, val kind: Int) {
    /**
     * A flow that matches no rows deletes nothing. The cast fails if database is not a
     * RoomDatabase.
     */
    fun delete(flow: String) {
        (database as RoomDatabase).writableDatabase
            .execSQL("DELETE FROM `SupportScreenItemEntity` WHERE `flow` = ?", arrayOf<Any?>(flow))
    }
}
