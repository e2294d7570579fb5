/*
 * Holds two shared flows that the rental map's screen collects for events.
 */
package events

import kotlinx.coroutines.flow.MutableSharedFlow

/** The rental map's two event streams, which its screen collects. */
class EventSink {
    /**
     * Each flow has a one-slot extra buffer, so one emission can wait for a slow collector.
     */
    val primaryEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val secondaryEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)
}
