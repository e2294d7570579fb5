/*
 * Keeps session preferences in an in-memory MutableStateFlow and exposes them both as a
 * DataStoreHandle and as mapped flows. Writes through storage therefore show up in getSource and
 * status at once. Nothing here persists the values beyond this object.
 */
package session

import app.fleet.FleetStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import tormevan.rider.data.vehicle.Vehicle
import v2.DataStoreHandle
import v2.Preferences

/** The signed-in session for the sharing screen; the share view model only holds it. */
class SessionRepository {
    // What the Compose version's handlers of the share view model read of the session (its
    // sessionProvider), written from them: the session's stored values, kept in memory here.

    /** The ride the session is in: its vehicle, null when it is in none. */
    class RideInfo(val currentVehicle: Vehicle?)

    /** The session as the ride screen's opener reads it. */
    class Session(val rideInfo: RideInfo?)

    /** Whether the rider keeps the location private. */
    class Status(val privacyEnabled: Boolean)

    private val state = MutableStateFlow(Preferences(emptyMap()))
    private val session = MutableStateFlow<Session?>(null)

    /** The session's stored values. */
    val storage: DataStoreHandle<Preferences> = object : DataStoreHandle<Preferences> {
        override val data: Flow<Preferences> get() = state

        /**
         * The transform receives the current value, and its result both replaces it and is
         * returned.
         */
        override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences =
            transform(state.value).also { state.value = it }
    }

    /** The stored session (the token, language and fleet), now and after every change. */
    fun getSource(): Flow<FleetStatus> = state.map {
        // Missing or mistyped values become "" for token and language but null for fleet_id,
        // unlike SessionDataStore, which uses 0.
        FleetStatus(it.values["token"] as? String ?: "", it.values["language"] as? String ?: "", (it.values["fleet_id"] as? Number)?.toInt())
    }

    /**
     * Emits the current session, which is null until one is set.
     */
    fun get(): Flow<Session?> = session

    /**
     * privacy_enabled reads as false when it is absent or not a Boolean.
     */
    fun status(): Flow<Status> = state.map { Status(it.values["privacy_enabled"] as? Boolean ?: false) }
}
