package app.support

import app.flows.FleetFlow
import app.flows.StateFlows
import kotlin.jvm.internal.D_2
import app.navigation.typecast.CoroutineScope

suspend fun CoroutineScope.watchSecondChat(flow: FleetFlow) {
    // NameSelector returns value, so the job triggers on value changes.
    D_2.a0(StateFlows.distinctBy(flow, FieldSelector.NameSelector), LogoutIfEmptyJob(2, null))
}
