// Stand-in for kotlinx.coroutines' NopCollector: the collector of a flow collected only for what its steps do; it drops each value.
package app.collect

import kotlinx.coroutines.flow.FlowCollector

class DefaultCollector private constructor() : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}

    companion object {
        @JvmField val INSTANCE = DefaultCollector()
    }
}
