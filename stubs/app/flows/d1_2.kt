// Stand-in for kotlinx.coroutines' MutableStateFlow under its minified name (app.flows.d1_2), as compiled-form Java view models hold one.
package app.flows

import kotlinx.coroutines.flow.MutableStateFlow

class d1_2(flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow, I0_2 {
    /** MutableStateFlow.value = [value]. */
    fun k(value: Any?) {
        this.value = value
    }

    /** MutableStateFlow.compareAndSet([expect], [update]). */
    fun j(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)
}
