// Stand-in for a minifier-merged flow collector under the name if_.r_2: counts the values it is handed in an int state.
package if_

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

class r_2(private val state: MutableIntState, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.intValue = state.intValue + 1
    }
}
