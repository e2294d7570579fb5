// Stand-in for AndroidX DataStore's edit under the name app.flow.FlowUtils: update changes the stored preferences by a transform.
package app.flow

import v2.DataStoreHandle
import v2.Preferences

object FlowUtils {
    suspend fun update(store: DataStoreHandle<Preferences>, transform: suspend (Preferences) -> Preferences): Preferences =
        store.updateData(transform)
}
