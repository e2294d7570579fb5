/*
 * Suspending block that waits 250 milliseconds and then resets the progress state to 0. Writing
 * that state recomposes anything that reads it.
 */
package app.payment.ui

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedRefreshCoroutine(
    private val progress: MutableFloatState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(250L)
        progress.floatValue = 0.0f
    }
}
