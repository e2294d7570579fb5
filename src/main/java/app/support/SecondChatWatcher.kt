/*
 * Runs LogoutIfEmptyJob for each fleet status whose field picked by FieldSelector.NameSelector,
 * which is value, differs from the previous one.
 */
package app.support

import app.fleet.FleetStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.watchSecondChat(flow: Flow<FleetStatus>) {
    flow.distinctUntilChangedBy<FleetStatus, Any?>(FieldSelector.NameSelector).collect(LogoutIfEmptyJob(2, null) as suspend (FleetStatus) -> Unit)
}
