// Stand-in for AndroidX DataStore's DataMigrationInitializer step: runs the given migrations on the
// stored value before the first read (the second argument is the compiled lambda's continuation).
package v2

class SavedStateArgs(val migrations: List<*>, continuation: Any?) {
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> migrate(value: T): T {
        var current = value
        for (migration in migrations) {
            val step = migration as? suspend (T) -> T ?: continue
            current = step(current)
        }
        return current
    }
}
