// Stand-in for a minifier-merged flow body under the name c9.c_2: the events of the map handle it is given (the map
// stand-in's handle sends none); a compiled-form body (collector, continuation), as flow takes it.
package c9

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class c_2(private val mapHandle: X6.g_2, private val completion: Continuation<*>?) : Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, continuation: Continuation<Unit>): Any? = Unit
}
