/*
 * Gives Room a path from version 5 to 6; the body runs no SQL, so Room's schema check afterwards
 * passes only if the tables already match version 6.
 */
package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import json.JsonAdapterFactory

/**
 * Moves the rider database from version 5 to 6. It gets the app's JSON factory for rows that
 * hold JSON; the tables it would rewrite are not in the sources, so the step moves the version
 * only and the rows stay as stored.
 */
class RiderMigration5(val jsonAdapterFactory: JsonAdapterFactory) : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}
