// Stand-in for AndroidX ViewModel: holds screen state across recreation; its closeables (viewModelScope) are closed on clear.
package androidx.lifecycle

import java.io.Closeable

abstract class ViewModel {
    private val closeables = LinkedHashMap<String, AutoCloseable>()
    private var cleared = false

    constructor()
    /**
     * These are kept under keys closeable:0, closeable:1 and so on, so getCloseable reaches them;
     * AndroidX keeps them unkeyed.
     */
    constructor(vararg closeables: AutoCloseable) { closeables.forEachIndexed { i, c -> this.closeables["closeable:$i"] = c } }

    protected open fun onCleared() {}

    /** Closes every closeable this view model holds (so viewModelScope is cancelled), then calls onCleared. */
    fun clear() {
        cleared = true
        synchronized(closeables) { closeables.values.toList() }.forEach { it.close() }
        onCleared()
    }

    fun addCloseable(key: String, closeable: AutoCloseable) {
        if (cleared) { closeable.close(); return }
        synchronized(closeables) { closeables.put(key, closeable) }?.close()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : AutoCloseable> getCloseable(key: String): T? = synchronized(closeables) { closeables[key] as T? }
}
