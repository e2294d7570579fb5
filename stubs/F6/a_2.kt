// Stand-in for the minified class F6.a_2 of AndroidX DataStore's preferences (PreferencesKt.edit).
package F6

import androidx.datastore.preferences.core.edit
import v2.DataStoreHandle
import v2.Preferences

object a_2 {
    /** Edits the preferences of [store]: [transform] gets the stored ones and returns the new ones. */
    suspend fun r(store: DataStoreHandle<Preferences>, transform: suspend (Preferences) -> Preferences): Preferences =
        store.edit(transform)
}
