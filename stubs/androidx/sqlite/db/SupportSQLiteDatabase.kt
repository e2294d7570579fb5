// Stand-in for AndroidX SQLite's SupportSQLiteDatabase: a thin wrapper over Android's own SQLiteDatabase.
package androidx.sqlite.db

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/**
 * A null query argument is passed on to rawQuery, which rejects it, where AndroidX binds it as
 * NULL.
 */
class SupportSQLiteDatabase(val database: SQLiteDatabase) {

    val version: Int get() = database.version

    fun execSQL(sql: String) = database.execSQL(sql)

    fun execSQL(sql: String, bindArgs: Array<out Any?>) = database.execSQL(sql, bindArgs)

    /** Runs a query whose `?` placeholders are bound, in order, to [bindArgs] as strings. */
    fun query(sql: String, bindArgs: Array<out Any?> = emptyArray()): Cursor =
        database.rawQuery(sql, Array(bindArgs.size) { bindArgs[it]?.toString() })

    fun beginTransaction() = database.beginTransaction()

    fun setTransactionSuccessful() = database.setTransactionSuccessful()

    fun endTransaction() = database.endTransaction()

    fun inTransaction(): Boolean = database.inTransaction()
}
