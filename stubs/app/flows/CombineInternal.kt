// Stand-in for kotlinx.coroutines' internal combineInternal, under the name the compiled-form tutorial step calls it by
// (RideScreenUtils.runSuspendBlock): once every flow has emitted, each new value runs the transform with the latest values of all.
package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

object CombineInternal {
    /** [arrayFactory] is combine's own array factory; the values reach [transform] as an array, its emissions go to [collector]. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun runSuspendBlock(arrayFactory: () -> Array<Any?>?, transform: suspend (Any?, Any?) -> Any?, collector: FlowCollector<Any?>,
                                vararg flows: Flow<*>) {
        @Suppress("UNCHECKED_CAST")
        val all = flows.map { it as Flow<Any?> }
        combineTransform<Any?, Any?>(all) { values -> transform(this, values) }.collect(collector)
    }
}
