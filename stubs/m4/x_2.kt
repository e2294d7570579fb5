// Stand-in for Room's generated open-helper delegate under its obfuscated name: [version] is the
// schema version, [kind] picks the database whose tables it creates (1: the rider database).
package m4

import X3.A_2
import androidx.sqlite.db.SupportSQLiteDatabase

class x_2(val database: A_2, @JvmField val version: Int, val kind: Int) {

    fun createAllTables(db: SupportSQLiteDatabase) {
        // Room's generated createAllTables also makes room_master_table with the schema's identity
        // hash; this one makes only the entity tables.
        when (kind) {
            // Only the localization table's columns are known (key -> text, per language, from the
            // localization DAO); the zone and support item tables come with their entity classes.
            1 -> {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `Localization` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))",
                )
                // The support items' columns are SupportScreenItemEntity's fields (the support item DAO, ServiceLocator).
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `SupportScreenItemEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `flow` TEXT NOT NULL, `title` TEXT NOT NULL, `icon` TEXT NOT NULL, `iconTint` TEXT NOT NULL, `type` TEXT NOT NULL, `data` TEXT, `language` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)",
                )
            }
            else -> throw IllegalArgumentException("Unknown database delegate $kind")
        }
    }
}
