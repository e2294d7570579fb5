/*
 * Filters a fleet-status flow down to changes of its value field; the first status always passes,
 * and each later one reaches the job only if its value differs.
 */
package app.support

import app.fleet.FleetStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [ResetChatIdentityJob] whenever the value selected by [FieldSelector.ValueSelector] changes.
 */
suspend fun CoroutineScope.watchThirdChat(flow: Flow<FleetStatus>) {
    flow.distinctUntilChangedBy<FleetStatus, Any?>(FieldSelector.ValueSelector).collect(ResetChatIdentityJob(2, null) as suspend (FleetStatus) -> Unit)
}
