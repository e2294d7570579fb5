/*
 * Keeps a zone sync record in a MutableStateFlow exposed through a data store handle. Callers read
 * the record as a flow and change it through updateData. markSynced stamps the current time and
 * copies the wanted key into the synced key.
 */
package zonesync

import android.os.SystemClock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import v2.DataStoreHandle

// The sharing zones' sync record as the Compose version's home map keeps it, written from its
// caller (VehiclesResponseHandler): the first commit lacks it.

/**
 * When the zones were last updated on the server ([zoneUpdateTimestamp]), the key they were synced
 * for, the fleet and the key they are wanted for now: they are current while both keys match.
 */
data class ZoneSyncRecord(val zoneUpdateTimestamp: Long, val syncedKey: String?, val fleetId: Int, val currentKey: String?)

/** Keeps the zone sync record in memory, in a store of its own. */
class ZoneSyncStore {
    /**
     * Starts with timestamp 0 and fleet -1, meaning no sync has been recorded.
     */
    private val state = MutableStateFlow(ZoneSyncRecord(0L, "", -1, ""))

    val dataStore: DataStoreHandle<ZoneSyncRecord> = object : DataStoreHandle<ZoneSyncRecord> {
        override val data: Flow<ZoneSyncRecord> get() = state

        // The transform runs on the current value, its result replaces that value, and the new
        // record is returned.
        override suspend fun updateData(transform: suspend (ZoneSyncRecord) -> ZoneSyncRecord): ZoneSyncRecord =
            transform(state.value).also { state.value = it }
    }

    fun data(): Flow<ZoneSyncRecord> = dataStore.data

    /** Notes that the zones were synced just now for the key wanted. */
    suspend fun markSynced() {
        // elapsedRealtime counts from boot, so the stored timestamp can only be compared with
        // other values from the same boot, not with wall-clock times.
        dataStore.updateData { it.copy(zoneUpdateTimestamp = SystemClock.elapsedRealtime(), syncedKey = it.currentKey) }
    }
}
