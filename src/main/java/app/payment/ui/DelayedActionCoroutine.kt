/*
 * Suspending block that, when visible is true on entry, waits 1.5 seconds and then runs the lambda
 * that onAction holds at that moment. Reading the State after the delay means a newer callback is
 * the one called.
 */
package app.payment.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedActionCoroutine(
    private val visible: MutableState<Boolean>,
    private val onAction: State<() -> Unit>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (visible.value) {
            delay(1500L)
            onAction.value.invoke()
        }
    }
}
