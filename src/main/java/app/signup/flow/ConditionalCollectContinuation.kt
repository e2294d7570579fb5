/*
 * Writes each value of the flow into the produced state, either in the caller's coroutine or
 * inside withContext.
 */
package app.signup.flow

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

// Collects in place, or switches to the given context when one is supplied.
class ConditionalCollectContinuation(
    private val context: CoroutineContext,
    private val flow: Flow<Any?>,
    private val state: ProduceStateScope<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty context adds nothing, so collecting directly avoids the context switch;
        // otherwise CollectFlowContinuation does the same collection under the given context.
        if (context == EmptyCoroutineContext) {
            flow.collect { state.value = it }
        } else {
            withContext(context, CollectFlowContinuation(flow, state))
        }
    }
}
