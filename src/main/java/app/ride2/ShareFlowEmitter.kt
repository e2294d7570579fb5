/*
 * Emits one Unit into a given collector, giving zone re-checks a first tick.
 */
package app.ride2

import kotlinx.coroutines.flow.FlowCollector

internal class ShareFlowEmitter {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }
}
