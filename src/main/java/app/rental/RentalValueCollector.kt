/*
 * Emits a single Unit to the given collector and then completes, supplying a one-time starting
 * value.
 */
package app.rental

import kotlinx.coroutines.flow.FlowCollector

class RentalValueCollector : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Any?>) {
        flowCollector.emit(Unit)
    }
}
