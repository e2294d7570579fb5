/*
 * Four settings edits, each a suspend function that takes a Preferences value and returns it with
 * some keys written and the rest left as they were. The status and price edits share resetFleet,
 * which writes a timestamp, a name and an id under one prefix. The prefixes "sharing" and "rental"
 * keep the two fleets' stored zone data under separate keys. The location and capacity edits write
 * a single fleet id under a FleetSettings key. No edit keeps its completion argument.
 */
package app.fleet

import app.navigation4.FleetSettings
import kotlin.coroutines.Continuation
import v2.Preferences

/*
 * The settings edits of the fleet selection, written from their caller
 * (app.navigation4.fleetStateCoroutine): the first commit lacks them. The status and price edits
 * reset what is kept of the sharing and the rental fleet (its zones' timestamp, name and id), the
 * location and capacity edits store the fleet chosen.
 */

private fun Preferences.resetFleet(prefix: String, timestamp: Int, name: String, id: Int): Preferences =
    with("${prefix}_zones_timestamp", timestamp).with("${prefix}_fleet_name", name).with("${prefix}_zone_id", id)

class FleetStatusLoad(private val timestamp: Int, private val name: String, private val id: Int, completion: Continuation<Any?>?) :
    suspend (Preferences) -> Preferences {
    // Writes sharing_zones_timestamp, sharing_fleet_name and sharing_zone_id, chaining one with
    // call per key on the preferences it receives.
    override suspend fun invoke(preferences: Preferences): Preferences = preferences.resetFleet("sharing", timestamp, name, id)
}

class FleetLocationLoad(private val fleetId: Int, completion: Continuation<Any?>?) : suspend (Preferences) -> Preferences {
    /**
     * Only the sharing fleet id changes. The zone keys that resetFleet writes are left as they
     * were.
     */
    override suspend fun invoke(preferences: Preferences): Preferences = preferences.with(FleetSettings.SHARING_FLEET, fleetId)
}

class FleetPriceLoad(private val timestamp: Int, private val name: String, private val id: Int, completion: Continuation<Any?>?) :
    suspend (Preferences) -> Preferences {
    /**
     * Same three keys as the status edit, but under the rental prefix. The sharing keys are
     * untouched.
     */
    override suspend fun invoke(preferences: Preferences): Preferences = preferences.resetFleet("rental", timestamp, name, id)
}

class FleetCapacityLoad(private val fleetId: Int, completion: Continuation<Any?>?) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences = preferences.with(FleetSettings.RENTAL_FLEET, fleetId)
}
