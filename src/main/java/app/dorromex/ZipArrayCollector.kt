/*
 * Combines several flows into arrays of their latest values. Each source is launched with its
 * index and sends IndexedValue items into one channel sized to the source count, and collect reads
 * that channel in rounds. Once every source has produced a value, each round hands the current
 * values to onComplete.
 */
package app.dorromex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicInteger

class ZipArrayCollector(
    private val sources: Array<Flow<Any?>>,
    private val snapshotProvider: () -> Array<Any?>?,
    private val onComplete: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
    private val collector: FlowCollector<Any?>
) {
    /**
     * The round in which each source last updated. It is compared with round instead of being
     * cleared between rounds.
     */
    private lateinit var receivedRound: ByteArray
    private lateinit var values: Array<Any?>
    private lateinit var channel: Channel<IndexedValue<Any?>>

    /**
     * Counts the sources still holding UNINITIALIZED, and drops once per source on its first
     * value.
     */
    private var remaining = 0
    private var round: Byte = 0

    suspend fun collect(scope: CoroutineScope) {
        val count = sources.size
        // With no sources nothing is launched and onComplete is never called.
        if (count == 0) return
        values = arrayOfNulls(count)
        values.fill(UNINITIALIZED, 0, count)
        remaining = count

        channel = Channel(count)

        val running = AtomicInteger(count)
        for (index in 0 until count) {
            scope.launchSource(sources, index, running, channel)
        }
        receivedRound = ByteArray(count)
        round = 0
        while (true) {
            round++
            // A closed channel ends the collection
            var output = channel.receiveCatching().getOrNull() ?: return
            // Drain queued updates until one source repeats within the same round
            while (true) {
                // Take two sources with A0, B0 and A1 queued. A round stores A0 and B0, then
                // writes A1 over A0 and stops, so that round emits A1 with B0 and A0 is never
                // seen.
                val previous = values[output.index]
                values[output.index] = output.value
                if (previous === UNINITIALIZED) remaining--

                if (receivedRound[output.index] == round) break
                receivedRound[output.index] = round
                output = channel.tryReceive().getOrNull() ?: break
            }

            // Emit only once every source has produced a value
            if (remaining == 0) {
                val current = snapshotProvider()
                // A null snapshot passes the live array, which later rounds overwrite. Otherwise
                // the values are copied into the array the provider returns.
                if (current == null) collector.onComplete(values)
                else {
                    values.copyInto(current)
                    collector.onComplete(current)
                }
            }
        }
    }
}
