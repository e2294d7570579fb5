// Stand-in for kotlinx.coroutines' onCompletion flow under its minified name (app.flows.H_2), which takes the upstream first: each collection collects the upstream, then runs the compiled-form action with the collector and the failure (null when it completed), and rethrows a failure.
package app.flows

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class H_2<T>(private val upstream: Flow<T>, private val action: app.functions.Function3) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val failure = try {
            upstream.collect(collector)
            null
        } catch (e: Throwable) {
            e
        }
        // After a failure the action still gets the real collector; kotlinx.coroutines gives it
        // one that throws on emit.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> action.invoke(collector, failure, continuation) }
        if (failure != null) throw failure
    }
}
