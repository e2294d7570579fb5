// Stand-in for Paging's multicast onStart step under the minifier's name T3.P_2 (a compiled-form suspend lambda over the multicasted data a): it tells its flow tracker of the start; with no tracker it just returns.
package T3

import kotlin.coroutines.Continuation

class P_2(@JvmField val a: Q_2, continuation: Continuation<*>?) : app.functions.Function2 {
    override fun invoke(a0: Any?, a1: Any?): Any? = Unit
}
