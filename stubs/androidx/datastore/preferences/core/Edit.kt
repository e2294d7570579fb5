// Stand-in for AndroidX DataStore's Preferences edit(): a store's preferences replaced by what the transform makes of them.
package androidx.datastore.preferences.core

import v2.DataStoreHandle
import v2.Preferences

/**
 * The transform returns new preferences instead of mutating them.
 */
suspend fun DataStoreHandle<Preferences>.edit(transform: suspend (Preferences) -> Preferences): Preferences = updateData(transform)
