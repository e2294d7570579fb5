/*
 * Wraps a Compose snapshotFlow as a FleetFlow, so each change in the state that block reads is
 * emitted again to a FleetFlow collector.
 */
package app.support2

import androidx.compose.runtime.snapshotFlow
import app.flows.FleetFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** What [block] reads from Compose state, emitted again each time it changes (snapshotFlow), under the flow type compiled-form code names. */
fun createFlow(block: () -> Any?): FleetFlow = SnapshotFleetFlow(snapshotFlow(block))

private class SnapshotFleetFlow(private val flow: Flow<Any?>) : FleetFlow {
    // Each value is cast to non-null Any before it is emitted, so a block that yields null fails
    // the cast.
    override suspend fun collect(collector: FlowCollector<Any>) = flow.collect { collector.emit(it as Any) }
}
