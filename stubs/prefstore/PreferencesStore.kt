// Stand-in for AndroidX DataStore's PreferenceDataStore: the Preferences store over the data store it
// wraps.
package prefstore

import kotlinx.coroutines.flow.Flow
import v2.DataStoreHandle
import v2.Preferences

class PreferencesStore(private val delegate: DataStoreHandle<Preferences>) : DataStoreHandle<Preferences> {
    override val data: Flow<Preferences> get() = delegate.data

    override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences =
        delegate.updateData(transform)
}
