package storage

import v2.DataStoreHandle

/** Replaces what [store] holds with [value] (DataStore's updateData that ignores the old value); written from its caller. */
suspend fun <T> replaceData(store: DataStoreHandle<T>, value: T): T = store.updateData { value }
