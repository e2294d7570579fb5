// Stand-in for Compose's SnapshotStateObserver under the minifier's name R0.A_2: the executor that runs its notifications (a), the changed sets waiting (b); a(observer) drains them and tells whether any came.
package R0

import java.util.concurrent.atomic.AtomicReference

class A_2(@JvmField val a: Function1<Function0<Unit>, Unit>) {
    @JvmField val b: AtomicReference<Any?> = AtomicReference(null)
    /** The changed sets drained, handed on to the observed scopes by the notification runnable. */
    @JvmField val c: MutableList<Set<*>> = ArrayList()

    /** Sends the drained changes on: the observed scopes are not kept by the stand-in, so the drained sets are dropped. */
    fun sendNotifications() {
        synchronized(c) { c.clear() }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun a(observer: A_2): Boolean {
            val pending = observer.b.getAndSet(null) ?: return false
            val sets: List<Set<*>> = when (pending) {
                is Set<*> -> listOf(pending)
                else -> pending as List<Set<*>>
            }
            synchronized(observer.c) { observer.c.addAll(sets) }
            return sets.isNotEmpty()
        }
    }
}
