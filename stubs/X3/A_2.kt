// Stand-in for AndroidX Room's RoomDatabase under its obfuscated name; androidx.room.RoomDatabase extends it.
package X3

abstract class A_2 {
    private val typeConverters = HashMap<Class<*>, Any>()

    /** Room's getTypeConverter: the one converter instance of [klass] for this database. */
    fun <T : Any> j(klass: Class<T>): T = synchronized(typeConverters) {
        klass.cast(typeConverters.getOrPut(klass) { klass.getDeclaredConstructor().newInstance() })
    }
}
