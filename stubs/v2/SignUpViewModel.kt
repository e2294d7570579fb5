// Stand-in for AndroidX DataStore's SingleProcessDataStore: holds the Preferences read from its
// storage, runs the initializers once before the first read, and writes every update back, one at a
// time, on the store's scope.
package v2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import scope.TaskScope
import services.ServiceGroup
import unnamed.PreferencesFileProvider

class SignUpViewModel(
    private val storage: PreferencesFileProvider,
    private val initializers: List<*>,
    private val corruptionHandler: ServiceGroup,
    private val scope: TaskScope,
) : DataStoreHandle<Preferences> {
    private val state = MutableStateFlow<Preferences?>(null)
    private val mutex = Mutex()

    private suspend fun current(): Preferences = mutex.withLock { loaded() }

    private suspend fun loaded(): Preferences {
        state.value?.let { return it }
        var value = withContext(scope.coroutineContext) {
            try {
                storage.read()
            } catch (e: Exception) {
                // Any read failure reaches the handler, and its result stays unwritten; DataStore
                // passes it only a CorruptionException and writes the replacement.
                corruptionHandler.handleCorruption<Preferences>(e)
            }
        }
        // Migrated values stay in memory; DataStore persists them.
        for (initializer in initializers) {
            value = (initializer as SavedStateArgs).migrate(value)
        }
        state.value = value
        return value
    }

    override val data: Flow<Preferences> = state.onStart { current() }.filterNotNull()

    override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences =
        mutex.withLock {
            val old = loaded()
            val new = transform(old)
            if (new != old) {
                withContext(scope.coroutineContext) { storage.write(new) }
                state.value = new
            }
            new
        }
}
