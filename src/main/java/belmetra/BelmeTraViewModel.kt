/*
 * Backs the BelmeTra screen. On creation it reads a URL-encoded argument from the saved state,
 * decodes it, and parses it into BelmeTraArgs. It also exposes the provider's location settings as
 * a StateFlow shared in viewModelScope. The helper coroutines in this package use its public
 * repository, navigator, provider and source to edit the stored flag and to navigate.
 */
package belmetra

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.net.URLDecoder
import ka.B_2
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import app.location.LocationSource
import app.navigation2.NavigationHost
import o6.d_2
import app.resources.PaymentRepository
import tormevan.app.ui.screens.belmetra.BelmeTraArgs
import preferences.LocalizationProvider as AnalyticsLogger
import preferences.LocalizationProvider.Settings as LocationSettings

@OptIn(ExperimentalCoroutinesApi::class)
class BelmeTraViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: PaymentRepository,
    val navigator: NavigationHost,
    val locationProvider: AnalyticsLogger,
    val locationSource: LocationSource
) : ViewModel() {
    val args: BelmeTraArgs
    val locationFlow: StateFlow<LocationSettings?>

    init {
        val parser = B_2(d_2(2))

        // A missing argument throws a plain Throwable, so the view model cannot be built without
        // it.
        val input = savedStateHandle.get<String>("argumentPlaceholder") ?: throw (Throwable("argumentPlaceholder not set"))
        // Percent escapes and plus signs are decoded as UTF-8 before parsing.
        val decoded = URLDecoder.decode(input, "utf-8")
        // The cast fails if the parsed value is not BelmeTraArgs.
        val serialized = parser.a(BelmeTraArgs::class.java).a(decoded) as BelmeTraArgs

        this.args = serialized

        // WhileSubscribed(5000) keeps the upstream collected for five seconds after the last
        // subscriber leaves; the value stays null until the first emission.
        this.locationFlow = locationProvider.data()
            .transformLatest { emit(it) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)
    }

    /** The location settings' resolution the screen asked Android for: resolved once the rider turned the location on. */
    val settingsState = SettingsState()

    /**
     * Holds a single flag that starts as false.
     */
    class SettingsState {
        val isResolved = kotlinx.coroutines.flow.MutableStateFlow(false)
    }
}
