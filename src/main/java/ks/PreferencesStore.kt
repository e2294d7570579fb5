package ks

/** The preferences store (ServiceFactory case 4) under the name the map's view model imports. */
typealias PreferencesStore = prefstore.PreferencesStore
