// Stand-in for kotlinx.coroutines' ReadonlyStateFlow under the name Java files import (app.flows.ReadOnlyStateFlow): a state flow's read-only view (asStateFlow).
package app.flows

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReadOnlyStateFlow<T>(flow: MutableStateFlow<T>) : StateFlow<T> by flow.asStateFlow()
