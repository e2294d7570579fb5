// Stand-in for AndroidX Room's RoomDatabase under its obfuscated name: opens the database through the
// open helper that the generated subclass creates, adds its auto-migrations and hands out type converters.
package X3

import androidx.room.migration.Migration
import b4.d_2

abstract class A_2 {
    private val typeConverters = HashMap<Class<*>, Any>()
    private lateinit var helper: d_2
    private lateinit var tracker: q_2

    /** Room's createInvalidationTracker: the tables whose writes observers hear about. */
    abstract fun d(): q_2

    /** Room's createOpenHelper: the helper that creates, migrates and opens the file. */
    abstract fun e(configuration: g_2): d_2

    /** Room's getAutoMigrations. */
    open fun f(): List<*> = emptyList<Any>()

    /** Room's getRequiredAutoMigrationSpecs. */
    open fun h(): Set<*> = emptySet<Any>()

    /** Room's getRequiredTypeConverters: the converter classes each DAO needs. */
    open fun i(): Map<*, *> = emptyMap<Any, Any>()

    /** Room's getTypeConverter: the one converter instance of [klass] for this database. */
    fun <T : Any> j(klass: Class<T>): T = synchronized(typeConverters) {
        klass.cast(typeConverters.getOrPut(klass) { klass.getDeclaredConstructor().newInstance() })
    }

    /** Room's init: an auto-migration runs only where no migration was given for the same step. */
    fun init(configuration: g_2) {
        // Auto-migrations are added without Room's check that every spec h() names was given,
        // which Room reports by throwing.
        for (auto in f()) {
            auto as Migration
            if (configuration.migrations.none { it.startVersion == auto.startVersion && it.endVersion == auto.endVersion }) {
                configuration.migrations.add(auto)
            }
        }
        helper = e(configuration)
        tracker = d()
    }

    val openHelper: d_2 get() = helper

    val invalidationTracker: q_2 get() = tracker
}
