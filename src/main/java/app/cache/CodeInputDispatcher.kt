/*
 * Acts as one callable whose behaviour is picked by kind. It casts target to the type that kind
 * expects. It then either returns a value (a state holder, a client, a flow, rows of calendar
 * days) or runs a side effect through perform. Settings-derived flags come from buildStateFlow.
 * CodeInputViewModel uses kind 0 as its snapshotFlow block, so each call reads the saved code. A
 * target whose type does not match the kind fails the cast with a ClassCastException.
 */
package app.cache

import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.camera.config.PanelController
import app.endride.EndRideViewModel
import app.flows.CatchingFlow
import app.flows.FlowCallback
import app.flows.MappedFlow
import app.ride2.VehicleMapViewModel as HomeViewModel
import app.rider.location.LocationManager as LocationProvider
import app.map2.RideHistoryDetailsViewModel
import app.menu.MenuViewModel
import app.navigation2.PopBackStackUpTo
import app.network.fetch.ResponseFetcher
import app.profile.ProfileViewModel
import app.rental.RentalViewModel
import app.rental.carlist.RentalCarListViewModel
import app.ride.state.ScanCodeViewModel
import app.ride2.RideViewModel
import app.session.Session
import app.config.BaseSettingsStore as SettingsRepository
import app.sheets.SheetController
import app.sheets.SheetMode
import app.startride.StartRideViewModel
import app.selmetra.SelmeTraViewModel as TutorialState
import app.taxi.nav.TaxiMapViewModel
import app.taxi.nav.TaxiWhereToViewModel
import calendar.CalendarMonth
import app.transform.TransformedFlow
import app.webview.WebViewViewModel
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import loyalty.LoyaltyViewModel
import tormevan.rider.data.payment.InputField

/** Shared body for several small lambdas; [kind] selects which one runs on [target]. */
class CodeInputDispatcher(
    val kind: Int,
    val target: Any?,
) : () -> Any? {

    /**
     * Kinds 19 and 23 read the settings flow of the home or profile view model. Every other kind
     * treats target as a MenuViewModel. Each flag starts as false and stays shared while
     * collected, plus 5 seconds after the last collector leaves.
     */
    fun buildStateFlow(): StateFlow<Boolean> = when (kind) {
        19 -> {
            val viewModel = target as HomeViewModel
            val source = viewModel.settingsRepository.settingsFlow()
            // viewModelScope ties the sharing to the view model's lifetime, so it stops when the
            // view model is cleared.
            MappedFlow(source, 17).stateIn(viewModel.viewModelScope, SharingStarted.WhileSubscribed(5_000), false)
        }
        23 -> {
            val viewModel = target as ProfileViewModel
            val source = viewModel.settingsRepository.settingsFlow()
            MappedFlow(source, 19).stateIn(viewModel.viewModelScope, SharingStarted.WhileSubscribed(5_000), false)
        }
        else -> {
            val viewModel = target as MenuViewModel
            val source = viewModel.settingsRepository.settingsFlow()
            MappedFlow(source, 20).stateIn(viewModel.viewModelScope, SharingStarted.WhileSubscribed(5_000), false)
        }
    }

    /**
     * Kinds 3, 4, 6 to 16 and 20 run perform and yield Unit. Kind 20 reaches perform's else
     * branch, so it closes a PanelController. Kinds outside 0 to 23 go to buildStateFlow and
     * expect a MenuViewModel.
     */
    override fun invoke(): Any? = when (kind) {
        // Reading the property goes through the saveable MutableState. This lets snapshotFlow
        // record the read and emit again after each change to the code.
        0 -> (target as CodeInputViewModel)._code
        1 -> (target as ScanCodeViewModel).isEnabled.value
        // Each call makes a new state seeded with the field's current value.
        2 -> mutableStateOf(TextFieldValue((target as InputField).value))
        3 -> perform()
        4 -> perform()
        5 -> (target as Session).state
        6 -> perform()
        7 -> perform()
        8 -> perform()
        9 -> perform()
        10 -> perform()
        11 -> perform()
        12 -> perform()
        13 -> perform()
        14 -> perform()
        15 -> perform()
        16 -> perform()
        17 -> (target as ResponseFetcher<*>).client
        // Splits the days into rows of seven, where only the last row can be short. Example: 30
        // days give four full rows and a fifth row of 2, which is padded with 5 empty strings.
        18 -> (target as CalendarMonth).days.chunked(7).map { week ->
            // Pads a short week with empty cells up to seven days.
            var missing = 7 - week.size
            // A full row is returned as the list chunked produced, without a copy.
            if (missing != 0) {
                val padded = ArrayList(week)
                while (missing > 0) {
                    padded.add("")
                    missing--
                }
                padded
            } else {
                week
            }
        }
        19 -> buildStateFlow()
        20 -> perform()
        // Wraps the DataStore data in CatchingFlow with a FlowCallback, then in TransformedFlow
        // together with the repository, and returns the outer flow.
        21 -> {
            val repository = target as SettingsRepository
            val source = repository.dataStore.data
            val callback = FlowCallback(7, null)
            val caught = CatchingFlow(source, callback)
            TransformedFlow(21, caught, repository)
        }
        // Each call asks Play services for a fused location client bound to the provider's
        // context.
        22 -> LocationServices.getFusedLocationProviderClient((target as LocationProvider).context)
        23 -> buildStateFlow()
        else -> buildStateFlow()
    }

    /**
     * Runs the side effects of the closing kinds. Most hide a dialog; the others close a sheet,
     * clear a selection, pop a route or step a WebView back. Every kind not listed closes a
     * PanelController.
     */
    fun perform() {
        when (kind) {
            3 -> (target as EndRideViewModel).showDialog.value = false
            4 -> (target as SheetController).update(null, SheetMode.NONE)
            6 -> (target as TaxiWhereToViewModel).showDialog.value = false
            7 -> (target as TaxiMapViewModel).showDialog.value = false
            8 -> (target as RentalViewModel).selectedItem.value = null
            9 -> {
                val viewModel = target as RentalCarListViewModel
                // The job is cancelled before the route is popped, and a null job is skipped.
                viewModel.job?.cancel()
                viewModel.router.navigate(PopBackStackUpTo("carListRoute/{argumentPlaceholder}", true))
            }
            10 -> (target as RideHistoryDetailsViewModel).showDialog.value = false
            11 -> (target as StartRideViewModel).showDialog.value = false
            12 -> {
                val viewModel = target as RideViewModel
                viewModel.router.navigate(PopBackStackUpTo("taxiScheduledRidesRoute", true))
            }
            13 -> (target as TutorialState).showDialog.value = false
            14 -> (target as LoyaltyViewModel).showDialog.value = false
            15 -> {
                val viewModel = target as WebViewViewModel
                viewModel.router.navigate(PopBackStackUpTo("webViewRoute/{argumentPlaceholder}", true))
            }
            // A null WebView is accepted and nothing happens.
            16 -> (target as WebView?)?.goBack()
            else -> (target as PanelController).close()
        }
    }
}
