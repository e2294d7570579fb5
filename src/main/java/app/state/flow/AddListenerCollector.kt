package app.state.flow

import app.channels.DuplexChannel
import coroutines.awaitClose
import maps.MapHandle

/** Sets a [ChannelListener] as the first listener of [flow] and clears it once the channel closes. */
class AddListenerCollector(
    private val flow: MapHandle,
) : suspend (DuplexChannel) -> Unit {

    override suspend operator fun invoke(value: DuplexChannel) {
        val observer = ChannelListener(value)
        flow.setFirstListener(observer)
        // Kind 0 makes the close callback clear the same first listener set above.
        awaitClose(value, StateCallback(flow, 0))
    }
}
