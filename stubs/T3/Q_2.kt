// Stand-in for Paging's multicasted PagingData under the minifier's name T3.Q_2: a is the parent PagingData, b its cached page-event controller (e the downstream flow, d the cached event).
package T3

import kotlinx.coroutines.flow.Flow

class Q_2(@JvmField val a: T0_2, @JvmField val b: Controller) {
    class Controller(@JvmField val e: Flow<Any?>, @JvmField var d: Any? = null)
}
