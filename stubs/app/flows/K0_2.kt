// Stand-in for kotlinx.coroutines' ReadonlyStateFlow under its minified name (app.flows.K0_2): a state flow's read-only view.
package app.flows

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class K0_2(flow: MutableStateFlow<Any?>) : StateFlow<Any?> by flow.asStateFlow()
