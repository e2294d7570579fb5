package tormevan.rider.database

import app.settings.CacheDao
import tormevan.core.database.AppDatabase
import app.support5.ServiceLocator
import vh.TypeDao

/**
 * Abstract, so only subclasses give the DAO instances; zoneDao returns ServiceLocator, not a zone
 * DAO.
 */
abstract class RiderAppDatabase : AppDatabase() {
    abstract fun zoneDao(): ServiceLocator
    abstract fun typeDao(): TypeDao
    abstract fun cacheDao(): CacheDao
}
