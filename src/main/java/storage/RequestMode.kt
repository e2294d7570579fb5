/*
 * Runs the delete and the insert of support items on the IO dispatcher inside one Room
 * transaction, so they commit or roll back together.
 */
package storage

import androidx.room.RoomDatabase
import app.support5.ServiceLocator
import app.support5.SupportScreenItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The support item DAO's transaction methods (Room's generated default implementations). */
object RequestMode {
    /**
     * Replaces the stored items of [flow] with [items] in one transaction: the old rows go even
     * when [items] is empty, and a failed insert leaves the old rows in place.
     */
    @JvmStatic
    suspend fun replaceItems(dao: ServiceLocator, flow: String, items: List<SupportScreenItemEntity>) =
        withContext(Dispatchers.IO) {
            (dao.services as RoomDatabase).runInTransaction {
                // Both DAOs are reached through the locator, and the cast requires its services to
                // be a RoomDatabase; otherwise it throws ClassCastException.
                dao.pageLoader.delete(flow)
                dao.cacheLoader.insert(items)
            }
        }
}
