/*
 * Flow block that emits exactly one null into the given collector, then finishes.
 */
package app.ride2

import kotlinx.coroutines.flow.FlowCollector

class EmitNullFlowLambda : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(null)
    }
}
