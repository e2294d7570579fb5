/*
 * Waits 100 ms, then sets the given state to true.
 */
package app.ride2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay as delayMillis

private suspend fun delayedShowCoroutine(state: MutableState<Boolean>) {
    delayMillis(100)
    state.value = true
}
