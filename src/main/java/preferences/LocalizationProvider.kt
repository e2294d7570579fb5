/*
 * Wraps a preferences store and maps each of its snapshots to a Settings value holding the
 * location-permission flag.
 */
package preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import v2.DataStoreHandle
import v2.Preferences

/** The app's stored flags that the map's location alert reads (in the preferences store, ServiceFactory case 4). */
class LocalizationProvider(private val store: DataStoreHandle<Preferences>) {

    /** [locationPermissionRequested]: the app has asked the rider for the location permission before. */
    data class Settings(val locationPermissionRequested: Boolean)

    /** The store the flags are kept in. */
    val storage: DataStoreHandle<Preferences> get() = store

    /**
     * A missing or non-Boolean entry reads as false, so a store that never held the flag reports
     * the permission as not yet requested.
     */
    fun data(): Flow<Settings> = store.data.map { Settings(it[LOCATION_PERMISSION_REQUESTED] as? Boolean ?: false) }

    companion object {
        /**
         * LocationFlagUpdate edits this same key, so reader and writer stay in step.
         */
        const val LOCATION_PERMISSION_REQUESTED = "location_permission_requested"
    }
}
