// Stand-in for a minified cached-request flow (Cg.FlowCollectorAction): what the cache source holds first, when it holds anything, then the source's answer, run on the dispatcher.
package Cg

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FlowCollectorAction<T>(private val source: suspend () -> T, private val dispatcher: CoroutineContext, private val cacheSource: (suspend () -> T?)? = null) {
    val flow: Flow<T> = flow {
        val cached = cacheSource?.invoke()
        if (cached != null) emit(cached)
        emit(source())
    }.flowOn(dispatcher)
}
