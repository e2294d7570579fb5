// Stand-in for Paging's multicast onCompletion step under the minifier's name T3.o_2 (a compiled-form suspend lambda over the multicasted data a, case b): it tells its flow tracker of the end; with no tracker it just returns.
package T3

import kotlin.coroutines.Continuation

class o_2(@JvmField val a: Q_2, continuation: Continuation<*>?, @JvmField val b: Int) : app.functions.Function3 {
    override fun invoke(a0: Any?, a1: Any?, a2: Any?): Any? = Unit
}
