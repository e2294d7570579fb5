/*
 * Maps the preferences store into a typed Session flow and offers two writes, each a transform
 * handed to the store's updateData.
 */
package session

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import v2.DataStoreHandle
import v2.Preferences

/**
 * The signed-in session as the screens read it from the settings store: the session token (empty
 * when signed out) and the fleet the rider rides with (0: none chosen).
 */
class SessionDataStore(private val store: DataStoreHandle<Preferences>) {

    data class Session(val token: String, val fleetId: Int)

    /**
     * Missing or mistyped values fall back: a fleet_id stored as the Long 7 reads as 7, and a
     * missing token reads as "". Every emission builds a new Session.
     */
    val data: Flow<Session>
        get() = store.data.map { Session(it[KEY_TOKEN] as? String ?: "", (it[KEY_FLEET_ID] as? Number)?.toInt() ?: 0) }

    /** Makes [fleetId] the fleet the rider rides with. */
    suspend fun saveFleet(fleetId: Int) {
        store.updateData { it.with(KEY_FLEET_ID, fleetId) }
    }

    /** Drops what was kept for the fleet ridden with so far (the keys under [CACHE_PREFIX]). */
    suspend fun resetCache() {
        // With the keys token, fleet_id and cache.zones, only token and fleet_id are kept, so the
        // chosen fleet survives a reset.
        store.updateData { prefs -> Preferences(prefs.values.filterKeys { !it.startsWith(CACHE_PREFIX) }) }
    }

    companion object {
        const val KEY_TOKEN = "token"
        const val KEY_FLEET_ID = "fleet_id"
        const val CACHE_PREFIX = "cache."
    }
}
