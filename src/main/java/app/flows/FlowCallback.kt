/*
 * An error step for a flow's catch operator. Depending on kind and the error's type, it either
 * emits a replacement value to the collector or rethrows the error.
 */
package app.flows

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import v2.Preferences

/**
 * The error steps of the app's flows, selected by [kind] ([CatchingFlow] hands each error of its
 * source here). Kind 7, the settings data store's: a store that can't be read counts as empty
 * preferences; any other error goes on. Written from its caller (app.cache.CodeInputDispatcher):
 * the first commit lacks it.
 */
class FlowCallback(private val kind: Int, continuation: Continuation<*>?) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        // Only an IOException under kind 7 is replaced, by a new empty Preferences. Every other
        // kind, and every non-IO error under kind 7, is rethrown so the flow fails as it would
        // without this step.
        if (kind == 7 && error is IOException) collector.emit(Preferences()) else throw error
    }
}
