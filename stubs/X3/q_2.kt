// Stand-in for AndroidX Room's InvalidationTracker under its obfuscated name: keeps the watched tables
// and tells the observers after a write.
package X3

class q_2(
    val database: A_2,
    val shadowTables: Map<String, String>,
    val viewTables: Map<String, Set<String>>,
    vararg tableNames: String,
) {
    val tableNames: List<String> = tableNames.toList()
    private val observers = mutableListOf<() -> Unit>()

    fun addObserver(observer: () -> Unit) {
        synchronized(observers) { observers.add(observer) }
    }

    fun removeObserver(observer: () -> Unit) {
        synchronized(observers) { observers.remove(observer) }
    }

    /**
     * Calls every observer; Room calls only those watching a changed table.
     */
    fun notifyChanged() {
        synchronized(observers) { observers.toList() }.forEach { it() }
    }
}
