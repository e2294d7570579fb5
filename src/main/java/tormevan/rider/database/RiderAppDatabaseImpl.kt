package tormevan.rider.database

import androidx.sqlite.db.SupportSQLiteDatabase
import app.settings.CacheDao
import app.support5.ServiceLocator
import vh.TypeDao

/**
 * The Room implementation of [RiderAppDatabase], written by hand in place of the generated one:
 * the database builder finds it next to the abstract class. Each DAO is created at most once.
 */
class RiderAppDatabaseImpl : RiderAppDatabase() {

    // Migrations RiderMigration1..7 lead from version 1 to 8.
    override val schemaVersion: Int = 8

    private val zoneDao by lazy { ServiceLocator(this) }
    private val typeDao by lazy { object : TypeDao {} }
    private val cacheDao by lazy { object : CacheDao {} }

    override fun createAllTables(db: SupportSQLiteDatabase) {
    }

    override fun zoneDao(): ServiceLocator = zoneDao

    override fun typeDao(): TypeDao = typeDao

    override fun cacheDao(): CacheDao = cacheDao
}
