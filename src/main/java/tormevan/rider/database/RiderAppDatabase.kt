package tormevan.rider.database

import localization.LocalizationDao
import tormevan.core.database.AppDatabase
import support.SupportScreenItemDao
import zones.ZoneDao

/**
 * Abstract, so only subclasses give the DAO instances (RiderAppDatabase_Impl, next to it).
 */
abstract class RiderAppDatabase : AppDatabase() {
    abstract fun zoneDao(): ZoneDao
    abstract fun supportScreenItemDao(): SupportScreenItemDao
    abstract fun localizationDao(): LocalizationDao
}
