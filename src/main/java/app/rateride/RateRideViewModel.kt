// The Compose version's rating screen's view model (ComposeScreensKt2.RateRideScreen; the first commit lacks it): the rating and comment the rider gives, the ride's arguments, and the screen's buttons.
package app.rateride

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation2.NavigateUpDestination
import app.navigation2.NavigationHost
import app.resources.PaymentRepository
import app.settings.RiderSettingsRepository
import app.support2.ScreenTexts
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import tormevan.app.ui.screens.rateride.RateRideArgs

class RateRideViewModel(
    savedStateHandle: SavedStateHandle,
    repository: PaymentRepository,
    val settingsRepository: RiderSettingsRepository,
    val navigator: NavigationHost,
) : ViewModel() {
    class UiState(val isLoading: Boolean = false)

    val localizationRepository = ScreenTexts(repository)
    /**
     * checkNotNull throws IllegalStateException when no arguments are saved under
     * "argumentPlaceholder", so the view model cannot be built without them.
     */
    val args: RateRideArgs = checkNotNull(savedStateHandle.get<RateRideArgs>("argumentPlaceholder"))
    /**
     * Starts at 0, before any rating is picked, and onRatingChange stores whatever Int it is
     * given.
     */
    val rating = MutableStateFlow(0)
    val comment = MutableStateFlow("")
    private val uiState = MutableStateFlow(UiState())

    /**
     * Hands out uiState typed as a read-only StateFlow, so callers cannot write it.
     */
    fun uiStateFlow(): StateFlow<UiState> = uiState

    fun onRatingChange(value: Int) { rating.value = value }
    fun onCommentChange(value: String) { comment.value = value }
    /**
     * Closing and submitting both navigate up through NavigateUpDestination.
     */
    fun onCloseClick() = navigator.navigate(NavigateUpDestination.INSTANCE)
    fun onSubmitClick() = navigator.navigate(NavigateUpDestination.INSTANCE)
    fun onTipsClick() {}
    fun onReportClick() {}
}
