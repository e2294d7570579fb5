// Stand-in for kotlinx.coroutines' SafeFlow under its minified name (app.flows.L0_2): the flow that [block] emits.
package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class L0_2(block: suspend (FlowCollector<Any?>) -> Unit) : Flow<Any?> by flow(block)
