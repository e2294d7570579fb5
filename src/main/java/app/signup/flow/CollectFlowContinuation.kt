package app.signup.flow

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Copies every value of the flow into the produced state.
class CollectFlowContinuation(
    private val flow: Flow<Any?>,
    private val state: ProduceStateScope<Any?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs until the flow completes or the enclosing coroutine is cancelled; each emission
     * overwrites the state, so only the latest value is kept.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { state.value = it }
    }
}
