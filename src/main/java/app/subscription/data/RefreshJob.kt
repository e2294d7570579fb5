/*
 * A suspend function object that runs the repository's state collector once per call; the
 * completion argument is not kept.
 */
package app.subscription.data

import kotlin.coroutines.Continuation

/** What the cancel request does when the server no longer knows the rider's session: signs the rider out. */
class RefreshJob(
    private val repository: AnalyticsLogger,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = repository.stateCollector.process()
}
