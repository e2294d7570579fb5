package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * [source] with its errors handed to [onError] (kotlinx.coroutines' `catch`), which may emit in
 * their place or throw them on. Written from its caller (app.cache.CodeInputDispatcher): the first
 * commit lacks it.
 */
class CatchingFlow(
    source: Flow<Any?>,
    private val onError: suspend (FlowCollector<Any?>, Throwable) -> Unit,
) : Flow<Any?> by source.catch({ error -> onError(this, error) })
