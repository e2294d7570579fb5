/*
 * Implements both UserStore and analytics.AnalyticsLogger in one class and turns the same
 * dataStore into several typed flows: clock, fleet, app state, calendar, loyalty and language.
 * Every flow is a map over dataStore.data, so each one re-derives its value from the same
 * snapshots. A missing or mistyped entry falls back to 0, an empty string or null instead of
 * throwing; numbers are read through Number, so a stored Int and a stored Long both convert.
 */
package preferences

import app.config.UserStore
import app.prefs.UserSettings
import app.prefs.ZoneSyncUpdate
import session.SessionDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import support.ServerClock

/**
 * The app's settings store as the graph hands it out (ServiceFactory case 3, the userStore
 * binding): user settings plus the values analytics and the API client read.
 */
class AnalyticsLogger : UserStore(), analytics.AnalyticsLogger {
    /** The server's clock as the settings hold it (seconds ahead of the device's; none held: the device's own). */
    override fun timeFlow(): Flow<ServerClock> =
        dataStore.data.map { ServerClock((it["server_time_offset"] as? Number)?.toLong() ?: 0) }

    /** The rider's fleet and its last zone sync as the settings hold them, now and after every change. */
    fun settings(): Flow<UserSettings> =
        dataStore.data.map {
            // A stored fleet id of 42L gives 42, and an absent one gives 0; the fleet name, code
            // and zones timestamp stay null when absent, so unlike the fleet id, a missing
            // timestamp is not turned into 0.
            UserSettings(
                (it[SessionDataStore.KEY_FLEET_ID] as? Number)?.toInt() ?: 0,
                it[ZoneSyncUpdate.KEY_FLEET_NAME] as? String,
                it[ZoneSyncUpdate.KEY_FLEET_CODE] as? String,
                (it[ZoneSyncUpdate.KEY_ZONES_TIMESTAMP] as? Number)?.toLong(),
            )
        }

    /** The app's state as the settings keep it, now and after every change (the screen shown last). */
    fun stateFlow(): Flow<appstate.AppState> = dataStore.data.map { appstate.AppState(it["screen"] as? String) }

    /** The app's language and the server's clock as the settings hold them (the rental calendar's months). */
    fun configFlow(): Flow<app.time.CalendarConfig> =
        dataStore.data.map { app.time.CalendarConfig(it["language"] as? String ?: "", ServerClock((it["server_time_offset"] as? Number)?.toLong() ?: 0)) }

    /** The settings store, under the name the loyalty view model's steps edit it. */
    val store: v2.DataStoreHandle<v2.Preferences> get() = dataStore

    /** The loyalty values as the settings hold them, now and after every change. */
    fun preferences(): Flow<LoyaltyPreferences> =
        dataStore.data.map { LoyaltyPreferences((it[LoyaltyPreferences.KEY_LEVEL_ID] as? Number)?.toInt()) }

    /** The app's language as the settings hold it ("" until one is chosen), now and after every change (the country search's names; written from its caller, app.ui.screens.SearchViewModel). */
    fun observe(): Flow<String> = dataStore.data.map { it["language"] as? String ?: "" }
}
