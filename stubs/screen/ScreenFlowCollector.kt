// Stand-in for a minifier-merged class of flow operators under the name screen.ScreenFlowCollector: collectAt collects
// the upstream into the collector through the operator [code] names; the first commit holds none of their transforms, so
// each value is handed on as it comes.
package screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object ScreenFlowCollector {
    @JvmStatic
    suspend fun collectAt(collector: FlowCollector<Any?>, code: Int, upstream: Flow<Any?>) {
        upstream.collect(collector)
    }
}
