// Stand-in for AndroidX LifecycleRegistry: holds a lifecycle's state and walks each observer through the events.
package androidx.lifecycle

import java.lang.ref.WeakReference

/**
 * Calls from any thread are accepted here, unlike AndroidX LifecycleRegistry, which throws when
 * addObserver, removeObserver or a state change comes off the main thread.
 */
open class LifecycleRegistry(provider: LifecycleOwner) : Lifecycle() {
    private val owner = WeakReference(provider)
    private class Entry(val observer: LifecycleObserver, var state: State)
    private val entries = ArrayList<Entry>()
    private var state = State.INITIALIZED
    private var syncing = false
    private var again = false

    override var currentState: State
        get() = state
        set(value) = moveTo(value)

    /** Moves to the state that follows [event] and tells the observers. */
    open fun handleLifecycleEvent(event: Lifecycle.Event) = moveTo(event.targetState)

    override fun addObserver(observer: LifecycleObserver) {
        if (entries.any { it.observer === observer }) return
        val entry = Entry(observer, if (state == State.DESTROYED) State.DESTROYED else State.INITIALIZED)
        entries.add(entry)
        sync()
    }

    override fun removeObserver(observer: LifecycleObserver) {
        entries.removeAll { it.observer === observer }
    }

    private fun moveTo(next: State) {
        if (state == next) return
        check(!(state == State.INITIALIZED && next == State.DESTROYED)) { "no event down from INITIALIZED" }
        state = next
        sync()
    }

    private fun sync() {
        if (syncing) { again = true; return }
        syncing = true
        val lifecycleOwner = owner.get() ?: run { syncing = false; return }
        do {
            again = false
            // Up in the order the observers came, down newest first.
            val order = ArrayList(entries)
            if (entries.any { it.state > state }) order.reverse()
            for (entry in order) {
                while (entry.state != state && entries.contains(entry)) {
                    val event = if (entry.state < state) Event.upFrom(entry.state) else Event.downFrom(entry.state)
                    event ?: break
                    entry.state = event.targetState
                    dispatch(entry.observer, lifecycleOwner, event)
                }
            }
        } while (again)
        syncing = false
    }

    private fun dispatch(observer: LifecycleObserver, owner: LifecycleOwner, event: Event) {
        if (observer is DefaultLifecycleObserver) when (event) {
            Event.ON_CREATE -> observer.onCreate(owner)
            Event.ON_START -> observer.onStart(owner)
            Event.ON_RESUME -> observer.onResume(owner)
            Event.ON_PAUSE -> observer.onPause(owner)
            Event.ON_STOP -> observer.onStop(owner)
            Event.ON_DESTROY -> observer.onDestroy(owner)
            Event.ON_ANY -> Unit
        }
        // An observer that is neither a DefaultLifecycleObserver nor a LifecycleEventObserver gets
        // no events here, unlike AndroidX, which also calls its OnLifecycleEvent-annotated
        // methods.
        if (observer is LifecycleEventObserver) observer.onStateChanged(owner, event)
    }
}
