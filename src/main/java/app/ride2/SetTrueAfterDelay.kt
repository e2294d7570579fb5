/*
 * Waits 999 ms, then sets completed to true; cancelling during the delay leaves it unchanged.
 */
package app.ride2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

public suspend fun SetTrueAfterDelay(completed: MutableState<Boolean>) {
    delay(999L)
    completed.value = true
}
