/*
 * Decodes the list's arguments from the saved state once, at construction, then starts loading the
 * first page in viewModelScope. The rides flow goes from null (loading) to a list, and that list
 * is empty when the load fails.
 */
package app.ridehistory.routes

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation2.NavigationHost
import history.RideHistoryUseCase
import java.net.URLDecoder
import json.JsonAdapterFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import serialization.JsonBuilder
import tormevan.app.data.ridehistory.RideHistory
import tormevan.app.ui.screens.ridehistorylist.RideHistoryListArgs

/**
 * The Compose version's ride history list's view model (written from its callers in
 * app/ridehistory/routes): where its navigation goes, the list's arguments (the control flow whose
 * rides it lists) and the first page of those rides, read through this
 * version's ride history.
 */
class KeyBuilder(savedStateHandle: SavedStateHandle, val navigator: NavigationHost, private val history: RideHistoryUseCase) : ViewModel() {
    /**
     * A missing argument throws during construction. The value is URL-decoded as UTF-8 before
     * being parsed as JSON into RideHistoryListArgs.
     */
    val args: RideHistoryListArgs = JsonAdapterFactory(JsonBuilder(2)).adapterFor(RideHistoryListArgs::class.java)
        .parse(URLDecoder.decode(savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set"), "utf-8"))

    /** The rides shown, null while they load. */
    val rides = MutableStateFlow<List<RideHistory>?>(null)

    init {
        viewModelScope.launch {
            // Any failure, whether thrown by loadPage or by reading rideHistory, becomes an empty
            // list, so an empty list shown may mean an error.
            rides.value = runCatching { history.loadPage(1, args.controlFlow).rideHistory }.getOrDefault(emptyList())
        }
    }
}
