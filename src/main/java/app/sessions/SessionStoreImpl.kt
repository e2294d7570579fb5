package app.sessions

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Sessions kept in memory by key (MultiCaseSuspendLambda case 2 streams one session's state
 * updates): a key's session is made the first time it is asked for. Written from its caller: the
 * first commit lacks it.
 */
class SessionStoreImpl {
    private val sessions = ConcurrentHashMap<SessionKey, Session>()

    fun sessionFor(key: SessionKey): Session = sessions.getOrPut(key) { Session() }

    class Session {
        private val state = State()

        fun state(): State = state
    }

    /** The session's state: its latest value (null until one is set) and each one after it. */
    class State {
        val updates = MutableStateFlow<Any?>(null)
    }
}
