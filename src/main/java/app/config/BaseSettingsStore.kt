package app.config

import v2.DataStoreHandle
import v2.Preferences

/**
 * Settings kept in the app's preferences data store. The store is set by the dependency graph
 * right after construction (ServiceFactory case 3), before the object is handed out.
 */
abstract class BaseSettingsStore {
    lateinit var dataStore: DataStoreHandle<Preferences>
}
