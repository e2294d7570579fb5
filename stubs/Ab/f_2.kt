// Stand-in for a minifier-merged flow collector under the name Ab.f_2: keeps the value it is handed (the map's selected
// vehicle) in a state, for the map handle and screen it was made for.
package Ab

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class f_2(
    private val mapHandle: X6.g_2,
    private val context: Context,
    private val viewModel: Any?,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = value
    }
}
