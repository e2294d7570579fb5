/*
 * Forwards each emitted MapViewModel into the target's channel.
 */
package app.flow4

import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.FlowCollector

class SendCollector(
  val channel: SendTarget<MapViewModel>,
) : FlowCollector<MapViewModel> {
  override suspend fun emit(value: MapViewModel) = sendValue(value)

  suspend fun sendValue(value: MapViewModel) {
    // Only ClosedSendChannelException is caught, so a closed channel drops the value while
    // cancellation and other failures still propagate.
    try {
      channel.channel.send(value)
    }
    catch (e: ClosedSendChannelException) {
      // channel already closed; the value is dropped
    }
  }
}
