// Stand-in for a session tracker under the names tracking.*: the clock, and a tracked session over its data.
package tracking

object Clocks {
    @JvmField val now: () -> Any? = { System.currentTimeMillis() }
}

class TrackedSession(val data: sessions.SessionData)
