/*
 * Holds a multi-stop route editor's state: the stops as saved places, a parallel list of editable
 * text items, and flows for suggestions, loading, error and progress. Construction decodes the
 * screen arguments, then builds one text item per saved stop, and routeStops starts from those
 * items. Typing goes through onQueryChanged, which clears the suggestions, reuses a cached result
 * or launches a search job. Adding, moving and removing a stop each change waypointItems and
 * _waypoints together, then republish routeStops.
 */
package app.taxi.destination

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import app.flow5.BookingDialogs
import app.json.JsonAdapterFactory
import app.location.LocationSource
import app.navigation2.NavigationHost
import app.resources.PaymentRepository
import app.serial.JsonBuilder
import app.taxi.nav.TaxiViewModel
import app.taxi.repository.TaxiRepository
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tormevan.app.ui.screens.taxiwheretogo.TaxiWhereToGoArgs
import tormevan.rider.data.taxi.Place

/**
 * View model of the multi-stop destination picker ("where to go").
 */
@OptIn(SavedStateHandleSaveableApi::class)
class TaxiWhereToGoViewModel(
    savedStateHandle: SavedStateHandle,
    val searchRepository: PaymentRepository,
    @JvmField val locationProvider: NavigationHost,
    val geocoder: TaxiRepository,
    @JvmField val jobLauncher: BookingDialogs,
    @JvmField val locationState: LocationSource
) : ViewModel() {
    val args: TaxiWhereToGoArgs
    /**
     * Appended by onAddStopClick so _waypoints gains an entry for the new blank stop.
     */
    val placeholderPlace: Place = Place("", 0.0, 0.0, "")

    val waypointItems: SnapshotStateList<PlaceListItem> = mutableStateListOf()
    @JvmField var locationJob: Job? = null
    /**
     * Query requested while locationJob was still active; each such call overwrites it.
     */
    @JvmField var pendingQuery: String? = null
    @JvmField val progressState: MutableStateFlow<Int> = MutableStateFlow(0)
    val progressFlow: StateFlow<Int> = progressState.asStateFlow()
    @JvmField val suggestionsState: MutableStateFlow<List<PlaceListItem>> = MutableStateFlow(emptyList<PlaceListItem>())
    @JvmField val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var searchJob: Job? = null
    val errorState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField var isActive: Boolean = false
    /**
     * Trimmed query paired with its suggestion items, reused when the trimmed text matches
     * exactly.
     */
    @JvmField var cachedResult: Pair<String, List<PlaceListItem>>? = null

    /**
     * A missing argumentPlaceholder entry throws, and args!! throws if the adapter returns null,
     * so the view model cannot be built without decodable arguments.
     */
    init {
        val encodedArgs: String? = savedStateHandle.get<String>("argumentPlaceholder")
        val jsonString: String =
            encodedArgs ?: throw Throwable("argumentPlaceholder not set")
        val args: TaxiWhereToGoArgs? =
            JsonAdapterFactory(JsonBuilder(2)).adapter(TaxiWhereToGoArgs::class.java).fromJson(URLDecoder.decode(jsonString, "utf-8"))
        this.args = args!!
    }

    // Kept in the saved state handle under the property name.
    var _waypoints: List<Place> by savedStateHandle.saveable(WaypointRouteLambda(this, 0) as () -> androidx.compose.runtime.MutableState<List<Place>>)

    // The route's frames (WaypointButtonHandler and the like) read and write it by these names.
    fun getWaypoints(): List<Place> = _waypoints

    fun setWaypoints(waypoints: List<Place>) {
        _waypoints = waypoints
    }

    /**
     * Must stay below the _waypoints declaration, because initializers run in source order and an
     * earlier read would find the delegate unset. Each title becomes a text item with the cursor
     * at its end: "Airport" gives TextRange(7, 7).
     */
    init {
        val current: List<Place> = this._waypoints
        val items: ArrayList<PlaceListItem> = ArrayList<PlaceListItem>(current.size)
        val iterator: Iterator<Place> = current.iterator()
        while (iterator.hasNext()) {
            val placeText: String = iterator.next().title
            val range: TextRange = TextRange(placeText.length, placeText.length)
            items.add(PlaceListItem(TextFieldValue(placeText, range)))
        }
        this.waypointItems.addAll(items)
    }


    /**
     * While locationJob is active, the call only shows loading and stores the query, so calls with
     * "a" then "b" leave "b" pending and start no second job. Otherwise the returned job becomes
     * locationJob.
     */
    fun loadLocation(query: String) {
        if (this.locationJob != null && this.locationJob!!.isActive) {
            this.loadingState.value = true
            this.pendingQuery = query
            return
        }
        val jobLauncher: BookingDialogs = this.jobLauncher
        val viewModelScope: CoroutineScope = this.viewModelScope
        val setLoading: ShowLoadingFlag = ShowLoadingFlag(this, null)
        val reverseGeocode: NearbyPlacesLoader = NearbyPlacesLoader(this, query)
        val applySuggestions: PlaceSuggestionsUpdate = PlaceSuggestionsUpdate(this, query, null)
        val onError: LoadingResetOnError = LoadingResetOnError(this, null)
        this.locationJob = jobLauncher.launch(viewModelScope, setLoading, reverseGeocode, applySuggestions, onError)
    }

    /**
     * Cancelling first means only the newest text can have a search running. "Rome " trims to
     * "Rome" (4 chars) and searches, while "ab " trims to "ab" (2 chars) and only clears.
     */
    fun onQueryChanged(query: String) {
        this.searchJob?.cancel()

        val trimmed: String = query.trimEnd()

        if (trimmed.length < 3) {
            this.suggestionsState.value = emptyList()
            this.loadingState.value = false
        } else if (this.cachedResult != null && trimmed == this.cachedResult!!.first) {
            this.loadingState.value = false
            val cachedItems = this.cachedResult!!.second
            this.suggestionsState.value = cachedItems
        } else {
            // Clearing before the job starts keeps items for an older query off screen during the
            // search.
            this.suggestionsState.value = emptyList()
            this.searchJob = this.viewModelScope.launch(block = DelayedNavigationCoroutine(this, trimmed))
        }
    }

    /**
     * Stops any location lookup, resets loading and sets errorState before handing the current
     * stops to requestRide.
     */
    fun requestPlacePicker(taxiViewModel: TaxiViewModel) {
        this.locationJob?.cancel()
        this.loadingState.value = false
        this.errorState.value = true
        taxiViewModel.requestRide(
            this.viewModelScope,
            this._waypoints,
            WaypointRouteLambda(this, 1),
            WaypointRouteLambda(this, 2)
        )
    }

    // The route screen's members (app.support2.ComposeScreensKt2.TaxiRouteScreen): its texts, the stops as listed,
    // whether a stop is being typed, which stop is chosen, and the screen's actions on them.
    class StopLimits(val maxStops: Int)

    val localizationRepository = app.support2.ScreenTexts(searchRepository)
    val limits = StopLimits(5)
    val focusRequester = androidx.compose.ui.focus.FocusRequester()
    /**
     * Copies the items built by the init block above, which has already run because it is declared
     * earlier.
     */
    val routeStops: MutableStateFlow<List<PlaceListItem>> = MutableStateFlow(waypointItems.toList())
    val isEditing: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> get() = loadingState
    val selectedIndex: MutableStateFlow<Int> = MutableStateFlow(0)

    fun onStopTextChange(mapViewModel: app.taxi.nav.TaxiMapViewModel, text: String) {
        isEditing.value = true
        onQueryChanged(text)
    }

    /**
     * With maxStops at 5, the call does nothing once five stops exist. Otherwise both lists grow
     * by one entry, keeping item i matched to stop i.
     */
    fun onAddStopClick(mapViewModel: app.taxi.nav.TaxiMapViewModel) {
        if (waypointItems.size < limits.maxStops) {
            waypointItems.add(PlaceListItem(TextFieldValue("", TextRange(0, 0))))
            _waypoints = _waypoints + placeholderPlace
            routeStops.value = waypointItems.toList()
        }
    }

    fun onStopClick(index: Int) { selectedIndex.value = index }

    fun onStopSelected(index: Int, position: Int) { selectedIndex.value = index }

    /**
     * The same remove-then-insert runs on both lists: [A, B, C] moved from 0 to 2 becomes [B, C,
     * A]. An index outside the list throws IndexOutOfBoundsException.
     */
    fun onStopMoved(from: Int, to: Int) {
        waypointItems.add(to, waypointItems.removeAt(from))
        // A new list is assigned so the saveable delegate's setter stores it.
        _waypoints = _waypoints.toMutableList().apply { add(to, removeAt(from)) }
        routeStops.value = waypointItems.toList()
    }

    /**
     * Removes the same index from both lists so they stay aligned; an out-of-range index throws.
     */
    fun onStopRemoved(index: Int) {
        waypointItems.removeAt(index)
        _waypoints = _waypoints.toMutableList().apply { removeAt(index) }
        routeStops.value = waypointItems.toList()
    }

    fun onConfirmClick(mapViewModel: app.taxi.nav.TaxiMapViewModel) = mapViewModel.navigateToChooseOnMap()

    fun onDoneClick() { isEditing.value = false }

    fun onBackClick() = locationProvider.navigate(app.navigation2.NavigateUpDestination.INSTANCE)

    fun onScreenShown() {}

    fun onResumed() {}

    fun onStarted() {}
}
