package app.config

import app.fleet.FleetStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The signed-in user's settings: credentials and session values kept in the preferences store. */
abstract class UserStore : BaseSettingsStore() {
    /** The stored session, now and after every change ("username" holds the session token). */
    fun getSource(): Flow<FleetStatus> = dataStore.data.map { FleetStatus(it["username"] as? String ?: "") }
}
