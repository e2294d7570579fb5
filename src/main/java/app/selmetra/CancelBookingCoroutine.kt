/*
 * Cancels the scheduled ride identified by the schedule reference. It then returns the first
 * result emitted by a ResponseFetcher built from the cancel call, the repository's dispatcher and
 * a clear-sync step.
 */
package app.selmetra

import app.network.fetch.ResponseFetcher as FlowCollectorAction
import app.taxi.repository.CancelScheduledCoroutine
import app.taxi.repository.ClearSyncCoroutine
import kotlinx.coroutines.flow.first

suspend fun cancelBookingCoroutine(owner: SelmeTraViewModel): Any? {
    val repository = owner.repository
    val id = owner.scheduleRef.rideId
    val cancelScheduled = CancelScheduledCoroutine(repository, id)
    val clearSync = ClearSyncCoroutine(repository)
    val dispatcher = repository.dispatcher
    val flowCollectorAction = FlowCollectorAction(cancelScheduled::run, dispatcher, null, clearSync::run)
    val flow = flowCollectorAction.resultFlow
    return flow.first()
}
