/*
 * Carries one-shot events from senders to collectors. send places an event in a buffered channel
 * without suspending, and events hands each buffered event to exactly one collector, in order.
 */
package eventbus

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** One-shot events between the rental screens: each sent event is taken once by a collector. */
class EventChannel<T> {
    /**
     * Buffered capacity lets events sent before anyone collects wait instead of being lost at
     * once.
     */
    private val channel = Channel<T>(Channel.BUFFERED)

    val events: Flow<T> = channel.receiveAsFlow()

    fun send(event: T) {
        // Never suspends. When the buffer is full, the event is dropped.
        channel.trySend(event)
    }
}
