/*
 * Inserts support item entities into their table one statement at a time, through the Room
 * database's writable SQLite connection. The DAO's converter, got from the service locator, turns
 * each item's data into a storable value.
 */
package adapters

import X3.A_2
import androidx.room.RoomDatabase
import app.support5.ServiceLocator
import app.support5.SupportScreenItemEntity

/**
 * The support item DAO's insertion adapter: writes entities as new rows (an id of 0 lets the
 * database number the row), their TypeData through the DAO's converter. [kind] is the generated
 * adapter's number; this DAO has only the one.
 */
class CacheLoader(val dao: ServiceLocator, val database: A_2, val kind: Int) {
    fun insert(items: List<SupportScreenItemEntity>) {
        // Casts the database handle to RoomDatabase; any other type fails here with a
        // ClassCastException.
        val db = (database as RoomDatabase).writableDatabase
        // The converter is fetched once and used for the whole batch.
        val converter = ServiceLocator.getRepository(dao)
        // Each item runs as its own statement and an empty list writes nothing. No transaction is
        // opened here, so if a statement fails, the rows before it stay written.
        for (item in items) {
            // OR REPLACE means an item whose id already exists overwrites that row instead of
            // failing the insert.
            db.execSQL(
                "INSERT OR REPLACE INTO `SupportScreenItemEntity` (`id`, `flow`, `title`, `icon`, `iconTint`, `type`, `data`, `language`, `createdAt`) VALUES (nullif(?, 0), ?, ?, ?, ?, ?, ?, ?, ?)",
                arrayOf<Any?>(
                    item.id, item.flow, item.title, item.icon, item.iconTint, item.type,
                    converter.fromTypeData(item.data), item.language, item.createdAt,
                ),
            )
        }
    }
}
