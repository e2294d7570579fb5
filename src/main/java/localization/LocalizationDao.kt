/*
 * Implements CacheDao's localization reads and writes with SQL on the Localization table. Reads
 * come as a flow that queries again whenever the database observer fires, keeps only the newest
 * list for slow collectors and queries on IO. Writes run in one IO transaction.
 */
package localization

import androidx.room.RoomDatabase
import app.settings.CacheDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * The rider database's localization DAO over the `Localization` table (key, value), as Room
 * generates it for RiderAppDatabase_Impl.
 */
class LocalizationDao(private val database: RoomDatabase) : CacheDao {

    override fun getLocalization(): Flow<List<LocalizationEntry>> = callbackFlow {
        // Like Room's observable queries: read again after every write the tracker reports.
        val observer: () -> Unit = { trySend(query()) }
        // Registered before the first query, so a write landing between the two still triggers a
        // fresh read.
        database.addObserver(observer)
        send(query())
        awaitClose { database.removeObserver(observer) }
    }.conflate().flowOn(Dispatchers.IO)

    override suspend fun insertLocalization(localizations: List<LocalizationEntry>) = withContext(Dispatchers.IO) {
        // OR IGNORE skips any row that breaks a table constraint instead of failing the
        // transaction.
        database.runInTransaction { insert("INSERT OR IGNORE", localizations) }
    }

    override suspend fun replaceLocalization(localizations: List<LocalizationEntry>) = withContext(Dispatchers.IO) {
        // The delete and the inserts commit together; if any insert throws, the transaction rolls
        // back and the old rows stay. An empty list leaves the table empty.
        database.runInTransaction {
            database.writableDatabase.execSQL("DELETE FROM `Localization`")
            insert("INSERT OR REPLACE", localizations)
        }
    }

    private fun insert(verb: String, localizations: List<LocalizationEntry>) {
        val db = database.writableDatabase
        for ((key, value) in localizations) {
            db.execSQL("$verb INTO `Localization` (`key`, `value`) VALUES (?, ?)", arrayOf<Any?>(key, value))
        }
    }

    /**
     * Rows come back sorted by key, and use closes the cursor even if a read throws.
     */
    private fun query(): List<LocalizationEntry> =
        database.readableDatabase.query("SELECT `key`, `value` FROM `Localization` ORDER BY `key`").use { cursor ->
            val rows = ArrayList<LocalizationEntry>()
            while (cursor.moveToNext()) rows.add(LocalizationEntry(cursor.getString(0), cursor.getString(1)))
            rows
        }
}
