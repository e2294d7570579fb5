package app.config

import kotlinx.coroutines.flow.Flow
import v2.DataStoreHandle
import v2.Preferences

/**
 * The settings as the Compose version's camera screen reads and edits them (CameraViewModel): the
 * app's preferences data store that [store] holds. Written from its caller: the first commit lacks it.
 */
class SettingsRepository(private val store: BaseSettingsStore) {
    /** The stored preferences, now and after every change. */
    fun getSource(): Flow<Preferences> = store.dataStore.data

    /** The store that the settings edits go to. */
    fun getStorage(): DataStoreHandle<Preferences> = store.dataStore
}
