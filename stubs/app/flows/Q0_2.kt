// Stand-in for kotlinx.coroutines' StateFlowKt under its minified name (app.flows.Q0_2): c is MutableStateFlow(value), e distinctUntilChangedBy.
package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy

object Q0_2 {
    @JvmStatic
    fun c(value: Any?): d1_2 = d1_2(MutableStateFlow(value))

    /** The flow's values, each only when [keySelector] gives another key than the last one's. */
    @JvmStatic
    fun <T> e(flow: Flow<T>, keySelector: (T) -> Any?): Flow<T> = flow.distinctUntilChangedBy(keySelector)
}
