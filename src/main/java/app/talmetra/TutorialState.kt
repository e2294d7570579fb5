/*
 * Runs the ride rating screen. TutorialState decodes the rating arguments from saved state and
 * keeps the comment and stars in Compose state through ScreenValue. It also keeps a loading flag
 * in a StateFlow of FlowCollectorAction. SubmitFeedbackCall sends the rating to the taxi or the
 * vehicle repository, chosen by args.isTaxiRide. After that, SubmitFeedbackSuccess updates the
 * state and navigates up, while SubmitFeedbackError updates the state and answers false. The
 * comment and rating are read when the call runs, so the values sent are the latest ones typed.
 */
package app.talmetra

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.data.remote.VehicleRepository
import app.flow5.BookingDialogs
import app.navigation2.NavigateUpDestination
import app.navigation2.NavigationHost
import app.taxi.repository.TaxiRepository
import java.net.URLDecoder
import json.JsonAdapterFactory
import kotlin.coroutines.Continuation
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.MutableStateFlow
import serialization.JsonBuilder
import tormevan.app.ui.screens.rateride.RateRideArgs

/*
 * The Compose version's ride feedback screen's view model and its steps, written from their callers
 * (MelnoTixClickHandler, MelnoTixValueHandler, ValueProviderLambda, NavRouteCallbacks): the first
 * commit lacks them. The callers name the view model TutorialState.
 */

/**
 * The feedback on an ended ride ([screenArgs], the rating route's arguments): the stars and the
 * comment the rider gives, sent for a taxi ride through the taxi repository, else through the
 * vehicle repository.
 */
class TutorialState(
    savedStateHandle: SavedStateHandle,
    @JvmField val navigationHost: NavigationHost,
    @JvmField val vehicleRepository: VehicleRepository,
    @JvmField val taxiRepository: TaxiRepository,
) : ViewModel() {
    /** The feedback's request (sending it), with what it shows while it runs. */
    @JvmField val submitRequest = BookingDialogs()

    /**
     * Assigned in init; a missing or unreadable argument makes construction fail, so the view
     * model never exists without it.
     */
    @JvmField val screenArgs: RateRideArgs

    init {
        // A missing key throws a plain Throwable, which a catch of Exception does not catch.
        val encodedArgs = savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set")
        // The saved argument is URL-encoded JSON: it is decoded as UTF-8 and then parsed. For
        // example, "%7B%7D" becomes "{}" before parsing. A null parse result fails the cast and
        // throws.
        screenArgs = JsonAdapterFactory(JsonBuilder(2)).adapter(RateRideArgs::class.java)
            .fromJson(URLDecoder.decode(encodedArgs, "utf-8")) as RateRideArgs
    }

    /**
     * Both hold mutableStateOf values, so reading comment or rating in composition recomposes on
     * each change.
     */
    @JvmField val commentState = ScreenValue("")
    @JvmField val ratingState = ScreenValue(0)

    /** The comment typed (delegatedProperties[0]). */
    var comment: String by commentState

    /** The stars given, 1 to 5; 0 before any (delegatedProperties[1]). */
    var rating: Int by ratingState

    /** The screen's state: whether the feedback is being sent. */
    val state = MutableStateFlow(FlowCollectorAction(false))

    /** Whether the feedback can be sent: a star is given and nothing is being sent. */
    val availableCards: Boolean get() = rating > 0 && !state.value.isLoading

    /** Applies [reducer] (a compiled-form step that answers the new state) to the screen state; [dialog] is the dialog to show, none here. */
    fun updateState(dialog: Any?, reducer: (FlowCollectorAction) -> Any?) {
        // The reducer gets the current value and its result replaces it; a result of any other
        // type throws ClassCastException.
        state.value = reducer(state.value) as FlowCollectorAction
    }

    fun onBackButtonClick() {
        // Sends the same navigate-up event that the success step sends.
        navigationHost.launchEvent(NavigateUpDestination.INSTANCE)
    }

    companion object {
        /** The delegated properties in the order the compiled-form steps name them: [comment], [rating]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(TutorialState::comment, TutorialState::rating)

        /** The ride the feedback is for, as the screen names it: its title, and its subtitle after a dash when it has one. */
        @JvmStatic
        fun formatOffset(viewModel: TutorialState): String {
            val args = viewModel.screenArgs
            // Only an empty subtitle drops the dash. For example, "Ride" and "Main St" give "Ride
            // – Main St", "Ride" and "" give "Ride", and a subtitle of " " still adds the dash.
            return if (args.subtitle.isEmpty()) args.title else "${args.title} – ${args.subtitle}"
        }
    }
}

/** A value of the screen that Compose reads (a mutable state), set as the compiled-form steps set it: setValue(property, value). */
class ScreenValue<T>(initial: T) {
    /**
     * Both setValue overloads and getValue go through this one state.
     */
    private val state = mutableStateOf(initial)

    operator fun getValue(owner: Any?, property: KProperty<*>): T = state.value

    operator fun setValue(owner: Any?, property: KProperty<*>, value: T) {
        state.value = value
    }

    /**
     * Writes the same state as the delegate setter, for callers that hold only the KProperty; the
     * property is not consulted.
     */
    fun setValue(property: KProperty<*>, value: T) {
        state.value = value
    }
}

/** The feedback screen's state: whether the feedback is being sent. */
data class FlowCollectorAction(val isLoading: Boolean) {
    companion object {
        /**
         * Returns a new instance; the state passed in is left unchanged.
         */
        @JvmStatic
        fun withLoading(state: FlowCollectorAction, loading: Boolean): FlowCollectorAction = state.copy(isLoading = loading)
    }
}

/** The feedback's request: the stars given and the comment, for the ride. */
class SubmitFeedbackCall(private val viewModel: TutorialState, continuation: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val args = viewModel.screenArgs
        // A blank comment such as "  " is sent as null, so text of only whitespace counts as no
        // comment.
        val comment = viewModel.comment.ifBlank { null }
        // Both repositories get the ride id, the stars and the comment in the same order; only the
        // repository differs.
        return if (args.isTaxiRide) {
            viewModel.taxiRepository.rateRide(args.rideId, viewModel.rating, comment)
        } else {
            viewModel.vehicleRepository.rateRide(args.rideId, viewModel.rating, comment)
        }
    }
}

/** The feedback is sent: the screen stops loading and closes. */
class SubmitFeedbackSuccess(private val viewModel: TutorialState, continuation: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(response: Any?) {
        // The state change from the NavRouteCallbacks reducer runs before the navigate-up event.
        viewModel.updateState(null, NavRouteCallbacks.ROUTE_INVOKER_SIX)
        viewModel.navigationHost.launchEvent(NavigateUpDestination.INSTANCE)
    }
}

/** The feedback could not be sent: the screen stops loading and the failure's message is shown. */
class SubmitFeedbackError(private val viewModel: TutorialState, continuation: Continuation<*>?) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(error: Throwable): Boolean {
        viewModel.updateState(null, NavRouteCallbacks.ROUTE_INVOKER_SEVEN)
        // Every error answers false.
        return false
    }
}
