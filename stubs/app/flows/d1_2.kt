// Stand-in for kotlinx.coroutines' MutableStateFlow under its minified name (app.flows.d1_2), as compiled-form Java view models hold one.
package app.flows

import kotlinx.coroutines.flow.MutableStateFlow

class d1_2(flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    /** MutableStateFlow.value = [value]. */
    fun k(value: Any?) {
        this.value = value
    }
}
