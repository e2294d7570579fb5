package app.ride2

import androidx.compose.runtime.MutableState
import app.support2.delayMillis

/**
 * Flips the state to true after a 100 ms delay.
 */
private suspend fun delayedShowCoroutine(state: MutableState<Boolean>) {
    delayMillis(100)
    state.value = true
}
