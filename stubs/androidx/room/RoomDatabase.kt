// Stand-in for AndroidX Room's RoomDatabase: the builder's entry (init) and the calls the app makes on a
// database; opening, migrating and type converters live in its obfuscated base X3.A_2.
package androidx.room

import X3.A_2
import X3.g_2
import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import b4.d_2

abstract class RoomDatabase : A_2() {

    /** Called by the builder once, before the database is handed out. */
    fun init(context: Context, name: String?, migrations: List<Migration>) {
        init(g_2(context, name, d_2.FRAMEWORK, migrations))
    }

    val writableDatabase: SupportSQLiteDatabase get() = openHelper.writableDatabase

    val readableDatabase: SupportSQLiteDatabase get() = openHelper.readableDatabase

    /** Runs [block] in one transaction, then tells the observers that tables changed. */
    fun <T> runInTransaction(block: () -> T): T = inTransaction(block)

    /** [runInTransaction] for a suspending [block] (Room's withTransaction). */
    suspend fun <T> withTransaction(block: suspend () -> T): T = inTransaction { block() }

    @PublishedApi
    internal inline fun <T> inTransaction(block: () -> T): T {
        val db = writableDatabase
        db.beginTransaction()
        try {
            val result = block()
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
            // Observers hear of every transaction, even one that wrote nothing or threw; Room
            // notifies only the observers of tables that changed.
            invalidationTracker.notifyChanged()
        }
    }

    /** Observers run after every write made through [runInTransaction] (Room's invalidation tracker). */
    fun addObserver(listener: () -> Unit) = invalidationTracker.addObserver(listener)

    fun removeObserver(listener: () -> Unit) = invalidationTracker.removeObserver(listener)

    fun close() = openHelper.close()
}
