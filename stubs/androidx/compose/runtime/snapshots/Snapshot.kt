// Stand-in for Compose's snapshot system: states are plain values that note who reads them and tell the compositions that read them when they change.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.Composition
import java.util.concurrent.CopyOnWriteArrayList

open class Snapshot {
    /** makeCurrent: this snapshot becomes the thread's current one; answers the previous one. */
    fun makeCurrent(): Snapshot? = current.get().also { current.set(this) }
    /** dispose: states apply at once here, so nothing is held. */
    open fun dispose() {}

    companion object {
        internal val current = ThreadLocal<Snapshot?>()
        /** restoreCurrent: [previous] becomes the thread's current snapshot again. */
        @JvmStatic fun restoreCurrent(previous: Snapshot?) = current.set(previous)

        private val observers = ThreadLocal<ArrayList<MutableSet<Any>>>()
        private val writeListeners = CopyOnWriteArrayList<(Any) -> Unit>()

        /** Runs [block] and returns the states that it read. */
        fun observe(block: () -> Unit): Set<Any> {
            val stack = observers.get() ?: ArrayList<MutableSet<Any>>().also { observers.set(it) }
            val reads = HashSet<Any>()
            stack.add(reads)
            try { block() } finally { stack.removeAt(stack.size - 1) }
            return reads
        }

        /** A state was read: the compositions and flows observing this thread note it. */
        fun read(state: Any) { observers.get()?.lastOrNull()?.add(state) }

        /** A state changed: whatever read it runs again. */
        fun written(state: Any) {
            Composition.written(state)
            writeListeners.forEach { it(state) }
        }

        fun registerApplyObserver(listener: (Any) -> Unit): () -> Unit {
            writeListeners.add(listener)
            return { writeListeners.remove(listener) }
        }

        /**
         * In this stub the block runs with no snapshot, whereas Compose runs it in a new mutable
         * snapshot and applies its writes together at the end.
         */
        fun <R> withMutableSnapshot(block: () -> R): R = block()
        /**
         * Does nothing in this stub, where Compose sends out pending change notifications for
         * global state.
         */
        fun sendApplyNotifications() {}
    }
}

/** A snapshot whose writes apply at once: states have no isolated copies here. */
class MutableSnapshot : Snapshot() {
    /**
     * Returns this same snapshot and ignores both observers, where Compose creates a nested
     * snapshot that reports reads and writes to them.
     */
    fun takeNestedMutableSnapshot(readObserver: ((Any) -> Unit)?, writeObserver: ((Any) -> Unit)?): MutableSnapshot = this

    fun apply(): SnapshotApplyResult = SnapshotApplyResult.Success
}

/** How applying a snapshot went: always a success here, as nothing conflicts. */
sealed class SnapshotApplyResult {
    /** Throws when the snapshot's changes conflicted. */
    abstract fun check()

    object Success : SnapshotApplyResult() {
        override fun check() {}
    }
}

private val globalSnapshot = MutableSnapshot()

/** The current snapshot: the one global snapshot, writable. */
fun currentSnapshot(): Snapshot = globalSnapshot

/** A list whose changes tell the compositions that read it. */
class SnapshotStateList<T> internal constructor(private val items: MutableList<T> = ArrayList()) : AbstractMutableList<T>(), RandomAccess {
    override val size: Int get() { Snapshot.read(this); return items.size }
    override fun get(index: Int): T { Snapshot.read(this); return items[index] }
    override fun set(index: Int, element: T): T = items.set(index, element).also { Snapshot.written(this) }
    override fun add(index: Int, element: T) { items.add(index, element); Snapshot.written(this) }
    override fun removeAt(index: Int): T = items.removeAt(index).also { Snapshot.written(this) }
    fun toList(): List<T> { Snapshot.read(this); return items.toList() }
}

class SnapshotStateMap<K, V> : java.util.AbstractMap<K, V>(), MutableMap<K, V> {
    private val map = LinkedHashMap<K, V>()
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() { Snapshot.read(this); return map.entries }
    override fun put(key: K, value: V): V? = map.put(key, value).also { Snapshot.written(this) }
    override fun remove(key: K): V? = map.remove(key).also { Snapshot.written(this) }
}
