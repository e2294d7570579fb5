// Stand-in for a Room auto-migration under its obfuscated name: the step from version [from] to
// [from] + 1. The schema changes of these steps are not in the sources, so a step moves the version
// and leaves the stored rows as they are; a migration the builder was given for the same step wins.
package m4

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class w_2(from: Int) : Migration(from, from + 1) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}
