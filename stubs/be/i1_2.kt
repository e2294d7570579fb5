// Stand-in for kotlinx.coroutines' onStart flow under its minified name (be.i1_2): each collection first runs the compiled-form start action with the collector, then collects the upstream.
package be

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class i1_2<T>(private val upstream: Flow<T>, private val action: app.functions.Function2) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> action.invoke(collector, continuation) }
        upstream.collect(collector)
    }
}
