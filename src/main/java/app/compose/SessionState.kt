/*
 * Hands a gesture's float values to one collector, with no loss and in order.
 */
package app.compose

import kotlinx.coroutines.channels.Channel

/** Values handed from a gesture session to its collector, in arrival order. */
class SessionState {
    /**
     * UNLIMITED capacity means a send never suspends and no value is dropped.
     */
    val channel = Channel<Float>(Channel.UNLIMITED)
}

/** Takes the values of a session one at a time. */
fun interface ValueSink {
    suspend fun collectSingle(value: Float)
}
