// Stand-in for AndroidX DataStore's DataStore interface: data emits the stored value, updateData replaces it.
package v2

import kotlinx.coroutines.flow.Flow

/**
 * A store of one value of type [T] (the app's preferences): [data] emits the current value and
 * every later one, [updateData] replaces it atomically with what the transform returns.
 */
interface DataStoreHandle<T> {
    val data: Flow<T>

    suspend fun updateData(transform: suspend (T) -> T): T
}
