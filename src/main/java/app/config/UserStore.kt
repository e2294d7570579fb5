package app.config

import app.fleet.FleetStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The signed-in user's settings: credentials and session values kept in the preferences store. */
abstract class UserStore : BaseSettingsStore() {
    /** The stored session, now and after every change ("token" holds the session token that sign-in saves). */
    fun getSource(): Flow<FleetStatus> = dataStore.data.map { FleetStatus(it["token"] as? String ?: "", it["language"] as? String ?: "") }
}
