/*
 * Remembers the screen named by the latest app state a flow emits.
 */
package app.di.component

import appstate.AppState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes each new app state of StateCollector's flow (written from that caller): the screen it
 * names is the one shown last.
 */
object ScreenCollector : FlowCollector<Any?> {
    /**
     * Volatile, so a thread reading `screen` sees the newest emitted value. Null until the first
     * emit.
     */
    @Volatile var screen: String? = null

    override suspend fun emit(value: Any?) {
        // Any value that isn't an AppState throws ClassCastException.
        screen = (value as AppState).screen
    }
}
