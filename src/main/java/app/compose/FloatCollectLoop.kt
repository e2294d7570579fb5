/*
 * Loops forever, passing each value received from the owner's channel to the sink.
 */
package app.compose

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.floatCollectLoop(owner: SessionState, flow: ValueSink) {
    while (true) {
        val value = owner.channel.receive()
        flow.collectSingle(value)
    }
}
