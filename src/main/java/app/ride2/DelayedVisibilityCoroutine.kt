/*
 * Waits 50 ms, then sets the given visibility state to true.
 */
package app.ride2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay as delayMillis

internal suspend fun delayedVisibilityCoroutine(state: MutableState<Boolean>) {
    delayMillis(50)
    state.value = true
}
