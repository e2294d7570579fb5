// Stand-in for kotlinx.coroutines' ReadonlyStateFlow under its minified name (app.flows.K0_2): a state flow's read-only view (a: the flow it shows).
package app.flows

import kotlinx.coroutines.flow.StateFlow

class K0_2(@JvmField val a: StateFlow<Any?>) : StateFlow<Any?> by a
