// Stand-in for Paging's PagingData under the minifier's name T3.T0_2: a is the page-event flow, b the UI receiver, c the hint receiver, d the cached page event; the companion's e is its one instance (read only to load the class).
package T3

import kotlinx.coroutines.flow.Flow

class T0_2(@JvmField val a: Flow<*>, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Function0<Any?>?) {
    companion object {
        @JvmField val e = Any()
    }
}
