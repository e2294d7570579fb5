// Stand-in for AndroidX Lifecycle: states and events of a lifecycle, and the observers it tells.
package androidx.lifecycle

import java.util.concurrent.atomic.AtomicReference

abstract class Lifecycle {
    /** Holds the lazily made coroutine scope of this lifecycle (see [coroutineScope]). */
    internal val scopeRef = AtomicReference<Any?>(null)

    abstract val currentState: State
    abstract fun addObserver(observer: LifecycleObserver)
    abstract fun removeObserver(observer: LifecycleObserver)

    enum class State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        fun isAtLeast(state: State): Boolean = compareTo(state) >= 0
    }

    enum class Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

        /** The state the lifecycle is in right after this event. */
        val targetState: State
            get() = when (this) {
                ON_CREATE, ON_STOP -> State.CREATED
                ON_START, ON_PAUSE -> State.STARTED
                ON_RESUME -> State.RESUMED
                ON_DESTROY -> State.DESTROYED
                ON_ANY -> throw IllegalArgumentException("$this has no target state")
            }

        companion object {
            /** The event that moves up from [state] to the next state, or null. */
            @JvmStatic
            fun upFrom(state: State): Event? = when (state) {
                State.INITIALIZED -> ON_CREATE
                State.CREATED -> ON_START
                State.STARTED -> ON_RESUME
                else -> null
            }

            /** The event that moves down from [state] to the one below, or null. */
            @JvmStatic
            fun downFrom(state: State): Event? = when (state) {
                State.CREATED -> ON_DESTROY
                State.STARTED -> ON_STOP
                State.RESUMED -> ON_PAUSE
                else -> null
            }

            /** The event that moves up into [state], or null. */
            @JvmStatic
            fun upTo(state: State): Event? = when (state) {
                State.CREATED -> ON_CREATE
                State.STARTED -> ON_START
                State.RESUMED -> ON_RESUME
                else -> null
            }

            /** The event that moves down into [state], or null. */
            @JvmStatic
            fun downTo(state: State): Event? = when (state) {
                State.DESTROYED -> ON_DESTROY
                State.CREATED -> ON_STOP
                State.STARTED -> ON_PAUSE
                else -> null
            }
        }
    }
}
