/*
 * Emits a single null into the collector it receives and returns.
 */
package app.ride2

import kotlinx.coroutines.flow.FlowCollector

class EmitNullLambda : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(null)
    }
}
