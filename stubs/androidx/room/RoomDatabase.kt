// Stand-in for AndroidX Room's RoomDatabase: opens a real SQLite file through Android's SQLiteOpenHelper,
// creates the schema through the generated subclass and runs the registered migrations on upgrade.
package androidx.room

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class RoomDatabase : X3.A_2() {

    private lateinit var helper: SQLiteOpenHelper
    private val listeners = mutableListOf<() -> Unit>()

    /** The schema version the generated subclass creates (Room reads it from @Database). */
    protected abstract val schemaVersion: Int

    /** Generated code: creates every table of the current schema in a new database. */
    protected abstract fun createAllTables(db: SupportSQLiteDatabase)

    /** Called by the builder once, before the database is handed out. */
    fun init(context: Context, name: String?, migrations: List<Migration>) {
        helper = object : SQLiteOpenHelper(context, name, null, schemaVersion) {
            override fun onCreate(db: SQLiteDatabase) = createAllTables(SupportSQLiteDatabase(db))

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                val wrapped = SupportSQLiteDatabase(db)
                var version = oldVersion
                while (version < newVersion) {
                    // Like Room, the migration that goes furthest from the current version wins.
                    val step = migrations.filter { it.startVersion == version && it.endVersion <= newVersion }
                        .maxByOrNull { it.endVersion }
                        ?: throw IllegalStateException(
                            "A migration from $version to $newVersion was required but not found."
                        )
                    step.migrate(wrapped)
                    version = step.endVersion
                }
            }

            override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                throw IllegalStateException("A migration from $oldVersion to $newVersion was required but not found.")
            }
        }
    }

    val openHelper: SQLiteOpenHelper get() = helper

    val writableDatabase: SupportSQLiteDatabase get() = SupportSQLiteDatabase(helper.writableDatabase)

    val readableDatabase: SupportSQLiteDatabase get() = SupportSQLiteDatabase(helper.readableDatabase)

    /** Runs [block] in one transaction, then tells the observers that tables changed. */
    fun <T> runInTransaction(block: () -> T): T {
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            val result = block()
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
            notifyChanged()
        }
    }

    /** Observers run after every write made through [runInTransaction] (Room's invalidation tracker). */
    fun addObserver(listener: () -> Unit) {
        synchronized(listeners) { listeners.add(listener) }
    }

    fun removeObserver(listener: () -> Unit) {
        synchronized(listeners) { listeners.remove(listener) }
    }

    private fun notifyChanged() {
        val current = synchronized(listeners) { listeners.toList() }
        current.forEach { it() }
    }

    fun close() = helper.close()
}
