package app.support

import app.flows.FleetFlow
import app.flows.StateFlows
import kotlin.jvm.internal.D_2
import app.navigation.typecast.CoroutineScope

/**
 * Runs [ResetChatIdentityJob] whenever the value selected by [FieldSelector.ValueSelector] changes.
 */
suspend fun CoroutineScope.watchThirdChat(flow: FleetFlow) {
    // The job runs only when the selected value differs from the previous emission.
    D_2.a0(StateFlows.distinctBy(flow, FieldSelector.ValueSelector), ResetChatIdentityJob(2, null))
}
