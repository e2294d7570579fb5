// Stand-in for AndroidX Room's RoomDatabase.Builder (under the name the DI code imports): collects the
// migrations and builds the generated database class.
package database

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

class DatabaseBuilder<T : RoomDatabase>(
    private val context: Context,
    private val klass: Class<T>,
    private val name: String?,
) {
    private val migrations = mutableListOf<Migration>()

    fun addMigration(vararg migration: Migration): DatabaseBuilder<T> {
        migrations.addAll(migration)
        return this
    }

    /**
     * Like Room, instantiates the generated implementation next to the abstract database class,
     * `<Name>_Impl`.
     */
    fun build(): T {
        val impl = try {
            Class.forName(klass.name + "_Impl", true, klass.classLoader)
        } catch (e: ClassNotFoundException) {
            throw RuntimeException("Cannot find implementation for ${klass.canonicalName}. ${klass.simpleName}_Impl does not exist")
        }
        val database = klass.cast(impl.getDeclaredConstructor().newInstance())
        database.init(context, name, migrations.toList())
        return database
    }
}
