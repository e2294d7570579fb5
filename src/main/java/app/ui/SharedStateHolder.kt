/*
 * Holds a mutable UiMarker state and derives a shared StateFlow from it by passing it through
 * app.flows.N_2 twice, first with ContextEffect and then with ContextEffectRunner. Writes made
 * through update take a mutex, so their read and write steps do not interleave.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex

class SharedStateHolder(scope: CoroutineScope, initialValue: UiMarker, dimmingScrim: (Any?) -> Any? = ColorLambda.KEEP, leadingContent: (Any?) -> Any? = ColorLambda.CLEAR) {
    /**
     * Public and mutable, so writes made directly to value bypass the mutex used by update.
     */
    val state: MutableStateFlow<UiMarker> = MutableStateFlow(initialValue)
    private val readOnlyState: StateFlow<UiMarker> = state.asStateFlow()
    private val contextEffect = ContextEffect(dimmingScrim, null)
    private val combinedFlow = app.flows.N_2(contextEffect, readOnlyState)
    private val runner = ContextEffectRunner(leadingContent, null)

    /**
     * Runs in scope only while there are subscribers and stays alive for 5000 ms after the last
     * one leaves; it reports initialValue until the pipeline emits.
     */
    val stateFlow: StateFlow<UiMarker> = app.flows.N_2(runner, combinedFlow).stateIn(
        scope, 
        SharingStarted.WhileSubscribed(5000L), 
        initialValue
    )
    
    val mutex = Mutex()

    /** The form compiled-form Java calls (its default-arguments mask: 8 leaves the leading content at its default). */
    constructor(scope: CoroutineScope, initialValue: UiMarker, dimmingScrim: (Any?) -> Any?, mask: Int) : this(scope, initialValue, dimmingScrim)

    // Updates are serialized so each operation works on the latest state.
    suspend fun update(operation: (UiMarker) -> UiMarker) {
        mutex.lock(null)
        try {
            // operation runs while the lock is held; if it throws, state keeps its old value and
            // finally still releases the lock.
            state.value = operation(state.value)
        } finally {
            mutex.unlock(null)
        }
    }
}
