/*
 * Read-only, untyped view of a session's current state.
 */
package app.session

/**
 * A session whose state its holder hands out (app.cache.CodeInputDispatcher reads it). Written from
 * its caller: the first commit lacks it.
 */
interface Session {
    val state: Any?
}
