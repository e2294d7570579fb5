// Stand-in for kotlinx.coroutines' StateFlowKt under its minified name (app.flows.Q0_2): c is MutableStateFlow(value).
package app.flows

import kotlinx.coroutines.flow.MutableStateFlow

object Q0_2 {
    @JvmStatic
    fun c(value: Any?): d1_2 = d1_2(MutableStateFlow(value))
}
