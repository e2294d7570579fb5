// Stand-in for a minified holder of a toggle's state flow (app.ui4.e1_2): b is the flow.
package app.ui4

import app.flows.d1_2
import kotlinx.coroutines.flow.MutableStateFlow

class e1_2(@JvmField val b: d1_2 = d1_2(MutableStateFlow(false)))
