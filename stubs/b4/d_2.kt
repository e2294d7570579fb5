// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper under its obfuscated name: Android's own
// SQLiteOpenHelper, driven by the Room open callback of its configuration.
package b4

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

class d_2(val configuration: b_2) {

    /** Opens helpers from a configuration (Room's SupportSQLiteOpenHelper.Factory). */
    fun interface Factory {
        fun i(configuration: b_2): d_2
    }

    private val callback = configuration.callback

    /**
     * Unlike the framework helper, onConfigure is not forwarded, and useNoBackupDirectory and
     * allowDataLossOnRecovery are ignored.
     */
    private val helper = object : SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
        override fun onCreate(db: SQLiteDatabase) = callback.onCreate(SupportSQLiteDatabase(db))

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
            callback.onUpgrade(SupportSQLiteDatabase(db), oldVersion, newVersion)

        override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
            callback.onDowngrade(oldVersion, newVersion)

        override fun onOpen(db: SQLiteDatabase) = callback.onOpen(SupportSQLiteDatabase(db))
    }

    val writableDatabase: SupportSQLiteDatabase get() = SupportSQLiteDatabase(helper.writableDatabase)

    val readableDatabase: SupportSQLiteDatabase get() = SupportSQLiteDatabase(helper.readableDatabase)

    fun close() = helper.close()

    companion object {
        /** The framework factory Room uses when the builder is given none. */
        @JvmField
        val FRAMEWORK = Factory { d_2(it) }
    }
}
