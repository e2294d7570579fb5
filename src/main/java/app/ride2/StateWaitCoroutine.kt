/*
 * Suspend function object that ignores its scope and calls b on its state.
 */
package app.ride2

import kotlinx.coroutines.CoroutineScope

class StateWaitCoroutine(private val state: F0.S0_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.b()
    }
}
