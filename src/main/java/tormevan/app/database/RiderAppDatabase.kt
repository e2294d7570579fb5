/*
 * Adds an abstract RiderDao accessor on top of the shared AppDatabase base.
 */
package tormevan.app.database

import dao.RiderDao
import tormevan.core.database.AppDatabase

abstract class RiderAppDatabase : AppDatabase() {
    abstract fun riderDao(): RiderDao
}
