// Stand-in for AndroidX Room's RoomOpenHelper under its obfuscated name: creates the schema through
// the generated delegate, runs the migrations on upgrade and checks the stored schema identity on open.
package X3

import androidx.sqlite.db.SupportSQLiteDatabase
import m4.x_2

class E_2(
    val configuration: g_2,
    val delegate: x_2,
    val identityHash: String,
    val legacyHash: String,
) {
    val version: Int get() = delegate.version

    fun onCreate(db: SupportSQLiteDatabase) {
        delegate.createAllTables(db)
        updateIdentity(db)
    }

    fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
        var version = oldVersion
        while (version < newVersion) {
            // Like Room, the migration that goes furthest from the current version wins.
            val step = configuration.migrations.filter { it.startVersion == version && it.endVersion <= newVersion }
                .maxByOrNull { it.endVersion }
                ?: throw IllegalStateException("A migration from $oldVersion to $newVersion was required but not found.")
            // Steps run as soon as they are found; Room finds the whole path first, so a gap here
            // can throw after earlier steps ran.
            step.migrate(db)
            version = step.endVersion
        }
        updateIdentity(db)
    }

    fun onDowngrade(oldVersion: Int, newVersion: Int) {
        throw IllegalStateException("A migration from $oldVersion to $newVersion was required but not found.")
    }

    fun onOpen(db: SupportSQLiteDatabase) {
        // Room first checks that this table exists; here a file without it fails the query.
        val stored = db.query(
            "SELECT identity_hash FROM room_master_table WHERE id = ? LIMIT 1", arrayOf<Any?>(MASTER_ID),
        ).use { if (it.moveToFirst()) it.getString(0) else null }
        if (stored != identityHash && stored != legacyHash) {
            throw IllegalStateException(
                "Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number.",
            )
        }
    }

    private fun updateIdentity(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id, identity_hash) VALUES (?, ?)", arrayOf<Any?>(MASTER_ID, identityHash))
    }

    private companion object {
        const val MASTER_ID = 42
    }
}
