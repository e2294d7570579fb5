package app.flow5

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs [block] and drops its result. */
class RideWorkerJob(private val block: suspend () -> Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; the block runs in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}
