/*
 * Holds the start ride screen's state. On creation it decodes the ride arguments from the saved
 * state, builds a state flow of the vehicle's START tutorial and records a short tutorial outcome
 * for sharing or rental rides. The click handlers in StartRideAction read the public dependencies
 * and args, set loadingState and launch the start request through rideCoordinator, while the
 * screen watches uiState and sharedUiState.
 */
package app.startride

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import analytics.Analytics
import app.common.UiExtensions
import app.network.fetch.ResponseFetcher
import app.flow5.BookingDialogs
import app.rental.IndexedFlow
import app.json.JsonBuilder
import app.location.LocationSource
import app.navigation2.NavigationHost
import json.JsonAdapterFactory
import app.resources.PaymentRepository
import app.data.remote.VehicleRepository
import tutorial.FetchShortTutorialContinuation
import tutorial.RefreshContinuation
import tutorial.TutorialRepository
import app.support2.RideScreenUtils
import com.onesignal.OneSignal
import java.net.URLDecoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import tormevan.app.ui.screens.startride.StartRideArgs

/**
 * Start ride screen state. Reads [StartRideArgs] from the saved state, loads the
 * "START" tutorial for the vehicle and sends a short tutorial event for sharing
 * and rental rides.
 */
class StartRideViewModel(
    savedStateHandle: SavedStateHandle,
    tutorialRepository: TutorialRepository,
    locationSource: LocationSource,
    rideApi: VehicleRepository,
    navigator: NavigationHost,
    dataSource: PaymentRepository,
    rideCoordinator: BookingDialogs,
    analytics: Analytics,
) : ViewModel() {

    val locationSource: LocationSource = locationSource
    val rideApi: VehicleRepository = rideApi
    val navigator: NavigationHost = navigator
    val dataSource: PaymentRepository = dataSource
    val rideCoordinator: BookingDialogs = rideCoordinator
    val analytics: Analytics = analytics
    val args: StartRideArgs

    val uiState: StateFlow<Any?>
    val loadingState: MutableStateFlow<Boolean>
    val sharedUiState: StateFlow<Boolean>

    init {
        val d = JsonBuilder(2)
        val moshi = JsonAdapterFactory(d)
        // The argument arrives as URL-encoded JSON; if it is missing, construction throws and no
        // view model is made.
        val s = savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set")
        val s1 = URLDecoder.decode(s, "utf-8")
        args = moshi.adapter(StartRideArgs::class.java).fromJson(s1) as StartRideArgs

        val b1 = args.vehicleId
        val d1 = FetchShortTutorialContinuation(tutorialRepository, b1, "START")
        val e = RefreshContinuation(tutorialRepository)
        val c1 = tutorialRepository.dispatcher
        // The tutorial is fetched through ResponseFetcher with the short tutorial call, the
        // repository's dispatcher and a refresh call, and its results are turned into a flow.
        val x = UiExtensions.toFlow(ResponseFetcher({ d1() }, c1, null, { e() }).resultFlow)

        // WhileSubscribed(5000) keeps the tutorial flow running for five seconds after the last
        // collector leaves, so a collector returning within that time reuses it. Before the first
        // value arrives, the state is InitialUiState.instance.
        uiState = IndexedFlow(x, 12).stateIn(
            UiExtensions.viewModelScope(this),
            SharingStarted.WhileSubscribed(5000L),
            InitialUiState.instance,
        )
        loadingState = MutableStateFlow(false)
        // Writes go through loadingState or showDialog; the screen reads only this read-only view.
        sharedUiState = loadingState.asStateFlow()

        val a = args.rideType
        // Ride types other than SHARING and RENTAL send no outcome.
        if (RideScreenUtils.matches(a, "SHARING")) {
            OneSignal.sendOutcome("share_short_tutorial")
        } else if (RideScreenUtils.matches(a, "RENTAL")) {
            OneSignal.sendOutcome("rent_short_tutorial")
        }
    }

    /** The start request's loading flag under the name its end step (app.cache.CodeInputDispatcher) clears it by. */
    val showDialog: MutableStateFlow<Boolean> get() = loadingState
}
