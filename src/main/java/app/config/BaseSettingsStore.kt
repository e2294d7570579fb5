/*
 * Reads and writes the app's localization and clock settings in one preferences DataStore.
 * `source` maps every stored snapshot to the language and the hash. Each setter rewrites one key
 * through `updateData`.
 */
package app.config

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import v2.DataStoreHandle
import v2.Preferences

/**
 * Settings kept in the app's preferences data store. The store is set by the dependency graph
 * right after construction (ServiceFactory case 3), before the object is handed out.
 */
abstract class BaseSettingsStore {
    /**
     * lateinit, so reading any member before the graph assigns the store throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataStore: DataStoreHandle<Preferences>

    /** [dataStore] under DataStore's minified type, as compiled-form handlers hand it on. */
    @JvmField val handle = v2.i_2 { dataStore }

    /** The stored language ("" until one is chosen) and the hash of the stored translations (null until saved). */
    class LocalizationSettings(val language: String, val localizationHash: String?)

    /** The stored localization settings, now and after every change (UserStore's getSource() is the session's). */
    @get:JvmName("getLocalizationSource")
    val source: Flow<LocalizationSettings>
        get() = dataStore.data.map { LocalizationSettings(it["language"] as? String ?: "", it["localization_hash"] as? String) }

    /** Stores [language] as the app's language. */
    suspend fun notifyValueChanged(language: String) {
        // Stored under the key "language", the same key that `source` reads back.
        dataStore.updateData { it.with("language", language) }
    }

    /**
     * Stores the server's clock against the device's ([deviceSeconds], epoch seconds) as their
     * difference in seconds (timestampCoroutine).
     */
    suspend fun synchronize(deviceSeconds: Long, serverTimestamp: Long) {
        // Server ahead of the device gives a positive offset: server 1000 and device 990 store 10,
        // and server 985 stores -5.
        dataStore.updateData { it.with("server_time_offset", serverTimestamp - deviceSeconds) }
    }

    /** Stores the hash of the translations just saved. */
    suspend fun saveLocalizationHash(hash: String) {
        // Stored under "localization_hash", so `source` reports it instead of null from then on.
        dataStore.updateData { it.with("localization_hash", hash) }
    }
}
