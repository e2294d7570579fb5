/*
 * Runs the producer in a child coroutine that sends into an unbuffered channel, while the calling
 * coroutine re-emits each received element to the collector, then cancels the producer.
 */
package app.flow4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ChannelFlowCollector(
    private val collector: FlowCollector<Any?>,
    private val source: suspend (SendChannel<Any?>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val channel = Channel<Any?>(0)
        // The producer runs concurrently and hands each element over through the rendezvous channel.
        val job = scope.launch {
            source(channel)
        }

        // The loop finishes only when the channel is closed, and this class never closes it.
        for (e: Any? in channel) {
            collector.emit(e)
        }
        job.cancel(null)
    }
}
