// Stand-in for AndroidX DataStore's DataStore under the minifier's name v2.i_2: the preferences store it hands on to, found when used.
package v2

import kotlinx.coroutines.flow.Flow

class i_2(private val store: () -> DataStoreHandle<Preferences>) : DataStoreHandle<Preferences> {
    override val data: Flow<Preferences> get() = store().data

    override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences = store().updateData(transform)
}
