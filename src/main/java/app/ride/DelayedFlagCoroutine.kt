/*
 * Waits 100 milliseconds, then sets the given Compose flag to true.
 */
package app.ride

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun delayedFlagCoroutine(
    flag: MutableState<Boolean>,
): Unit {
    delay(
        timeMillis = 100L,
    )
    flag.value = true
}
