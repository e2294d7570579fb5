/*
 * Gives Room a path from version 1 to 2; the body runs no SQL, so Room's schema check afterwards
 * passes only if the tables already match version 2.
 */
package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import json.JsonAdapterFactory

/**
 * Moves the rider database from version 1 to 2. It gets the app's JSON factory for rows that
 * hold JSON; the tables it would rewrite are not in the sources, so the step moves the version
 * only and the rows stay as stored.
 */
class RiderMigration1(val jsonAdapterFactory: JsonAdapterFactory) : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}
