// Stand-in for a minifier-merged flow step under the name Ab.M_2: hands each value on to the collector it wraps (the first
// commit holds no transform for the step [kind] names).
package Ab

import kotlinx.coroutines.flow.FlowCollector

class M_2(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
