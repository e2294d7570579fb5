package app.state.flow

import app.channels.DuplexChannel
import coroutines.awaitClose
import maps.MapHandle

/** Sets a [ChannelListener] as the second listener of [flow] and clears it once the channel closes. */
class RemoveListenerCollector(
    private val flow: MapHandle,
) : suspend (DuplexChannel) -> Unit {

    override suspend operator fun invoke(value: DuplexChannel) {
        val listener = ChannelListener(value)
        flow.setSecondListener(listener)
        // Kind 1 makes the close callback clear the same second listener set above.
        awaitClose(value, StateCallback(flow, 1))
    }
}
