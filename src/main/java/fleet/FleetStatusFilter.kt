/*
 * A suspendable Preferences edit: each invocation writes the stored filter string under the
 * fleet_status_filter key and returns the Preferences that with produces.
 */
package fleet

import kotlin.coroutines.Continuation
import v2.Preferences

/**
 * The settings edit that stores the fleet status filter ([filter]; "" for none), as the ride
 * screen's route collector clears it (FlowEventHandler, kind 25). Written from that caller: the first
 * commit lacks it.
 */
class FleetStatusFilter(private val filter: String, completion: Continuation<Any?>?) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences =
        preferences.with("fleet_status_filter", filter)
}
