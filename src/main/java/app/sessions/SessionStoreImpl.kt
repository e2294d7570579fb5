/*
 * Keeps one lazily made session per key, each owning a state whose flow starts at null.
 */
package app.sessions

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The key of one session in [SessionStoreImpl]. */
data class SessionKey(val id: String)

/**
 * Sessions by key, each made on first use, whose state's updates a collector follows
 * (MultiCaseSuspendLambda, case 2). Written from its caller: the first commit lacks it.
 */
class SessionStoreImpl {
    private val sessions = HashMap<SessionKey, Session>()

    /**
     * Synchronized, so concurrent calls with equal keys (same id) get the same session, made on
     * the first call.
     */
    @Synchronized
    fun sessionFor(key: SessionKey): Session = sessions.getOrPut(key) { Session() }

    class Session {
        private val state = State()

        fun state(): State = state
    }

    class State {
        val current = MutableStateFlow<Any?>(null)
        /**
         * Read-only view of current.
         */
        val updates: StateFlow<Any?> get() = current
    }
}
