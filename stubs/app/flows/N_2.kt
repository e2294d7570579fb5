// Stand-in for kotlinx.coroutines' onStart flow under its minified name (app.flows.N_2), which takes the start action first: each collection runs the compiled-form action with the collector, then collects the upstream.
package app.flows

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class N_2<T>(private val action: app.functions.Function2, private val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // The action gets the raw collector, whereas kotlinx.coroutines wraps it in a
        // context-checking SafeCollector.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> action.invoke(collector, continuation) }
        upstream.collect(collector)
    }
}
