/*
 * Reads the fleet selection's arguments from saved state once, at construction: it URL-decodes
 * them, parses the JSON and keeps only the control flow. FleetSettings maps the settings store to
 * a FleetState for each emission. A missing or non-Int value reads as -1, so a store holding only
 * sharing_fleet_id = 7 gives FleetState(7, -1).
 */
package app.navigation4

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation2.NavigationHost
import java.net.URLDecoder
import json.JsonAdapterFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import serialization.JsonBuilder
import tormevan.app.ui.screens.fleetselect.SelectFleetArgs
import v2.DataStoreHandle
import v2.Preferences

/**
 * View model of the Compose version's fleet selection (selectFleetRoute): the control flow whose
 * fleet is chosen ([session]) and the fleets chosen for sharing and rental, kept in the settings
 * store. Written from its callers (fleetStateCoroutine, ClickNavigationAction): the first commit
 * lacks it.
 */
class GarraVexViewModel(
    savedStateHandle: SavedStateHandle,
    val navigator: NavigationHost,
    val settings: FleetSettings,
) : ViewModel() {
    /**
     * Assigned once in init, so it is fixed for the view model's lifetime.
     */
    val session: FleetSession

    init {
        // A missing argument throws, so the view model cannot be built without it.
        val encodedArgs = savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set")
        // Decoding runs before parsing; a null result from fromJson fails the cast with an
        // exception.
        val args = JsonAdapterFactory(JsonBuilder(2)).adapter(SelectFleetArgs::class.java)
            .fromJson(URLDecoder.decode(encodedArgs, "utf-8")) as SelectFleetArgs
        // Only controlFlow is kept; the other arguments are dropped.
        session = FleetSession(args.controlFlow)
    }

    /** The control flow ("SHARING", "RENTAL" …) whose fleet the rider chooses. */
    class FleetSession(val type: String)
}

/** The fleets chosen for sharing and for rental, in the settings store. */
class FleetSettings(private val store: DataStoreHandle<Preferences>) {
    /**
     * Re-maps on every store emission, so writes through getStorage reach collectors as new
     * FleetState values.
     */
    fun getSource(): Flow<FleetState> = store.data.map {
        FleetState(it[SHARING_FLEET] as? Int ?: -1, it[RENTAL_FLEET] as? Int ?: -1)
    }

    /**
     * Hands out the store itself, not a copy, for callers to write fleet choices.
     */
    fun getStorage(): DataStoreHandle<Preferences> = store

    /**
     * Renaming these keys leaves stored choices unread, so both fleets would read -1.
     */
    companion object {
        const val SHARING_FLEET = "sharing_fleet_id"
        const val RENTAL_FLEET = "rental_fleet_id"
    }
}

/** The fleet chosen for sharing and for rental; -1 while none is. */
data class FleetState(val sharedState: Int, val rentalState: Int)
