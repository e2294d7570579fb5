// Stand-in for AndroidX DataStore's Preferences edit under the name the rating flow calls (app.coroutine.FlowUtils).
package app.coroutine

import v2.DataStoreHandle
import v2.Preferences

/** DataStore's edit. */
object FlowUtils {
    /** Changes the stored preferences by [transform], as DataStore's `edit` does. */
    suspend fun edit(store: DataStoreHandle<Preferences>, transform: suspend (Preferences) -> Preferences): Preferences =
        store.updateData(transform)
}
