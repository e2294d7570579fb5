// Stand-in for AndroidX DataStore Preferences' preferencesDataStore delegate under the minifier's name (x2.b_2): one
// Preferences store for [name] per process, made on first read; its values live in memory here.
package x2

import android.content.Context
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import v2.DataStoreHandle
import v2.Preferences

class b_2(
    @JvmField val name: String,
    @JvmField val corruptionHandler: w2.a_2?,
    @JvmField val produceMigrations: Function1<Context, List<Any?>>,
    @JvmField val scope: CoroutineScope,
) : ReadOnlyProperty<Context, DataStoreHandle<Preferences>> {
    private var store: DataStoreHandle<Preferences>? = null

    /**
     * The name, corruption handler, migrations and scope are never used, so no migration runs,
     * unlike the delegate, which applies them before the first read.
     */
    override fun getValue(thisRef: Context, property: KProperty<*>): DataStoreHandle<Preferences> =
        synchronized(this) { store ?: MemoryStore().also { store = it } }

    private class MemoryStore : DataStoreHandle<Preferences> {
        private val state = MutableStateFlow(Preferences())
        private val mutex = Mutex()
        override val data: Flow<Preferences> = state

        override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences =
            mutex.withLock { transform(state.value).also { state.value = it } }
    }
}
