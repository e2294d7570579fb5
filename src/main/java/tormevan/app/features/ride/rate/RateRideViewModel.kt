package tormevan.app.features.ride.rate

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.maxmotion.gourban.app.R
import kotlinx.coroutines.launch
import androidx.lifecycle.SavedStateHandle
import localization.LocalizationProvider
import navigation.NavigationHelper
import rating.RateUseCase
import tormevan.app.data.app.RiderAppRepository
import ridephoto.SubmitRidePhotoUseCase
import riderate.RateRideUiState

class RateRideViewModel(

    savedStateHandle: SavedStateHandle,

    val rideUseCase: SubmitRidePhotoUseCase,
    val rateUseCase: RateUseCase,
    val paymentUseCase: LocalizationProvider,
    val analyticsTracker: AnalyticsTracker,
    val riderRepository: RiderAppRepository
) : NavigationHelper() {

    /**
     * The ui state is built once from the navigation arguments held in the saved state handle, so
     * it survives process recreation with the same ride.
     */
    val uiState = RateRideUiState.create(argumentsOf(savedStateHandle))

    /** The stars the rider gives. */
    fun changeRating(rating: Int) {
        uiState.rating = rating
    }

    /**
     * Sends the stars given (none when the rider gave none). Four stars or more, unless the rider
     * comes [fromStore], ask for a review in the store; otherwise the rider is back on the map.
     */
    fun rate(fromStore: Boolean) {
        viewModelScope.launch {
            safeApiCall({ rateUseCase.rate(uiState.endRide.rideId, uiState.rating.takeIf { it > 0 }, null) }, {
                navigate(ActionOnlyNavDirections(
                    if (!fromStore && uiState.rating >= 4) R.id.action_rateRideFragment_to_rateRideInGooglePlayDialog
                    else R.id.action_rateRideFragment_to_navigationDrawer
                ))
            }, { false })
        }
    }

    /** Opens the rider's invite code to share (free rides). */
    fun copyRideCode() {
        navigate(ActionOnlyNavDirections(R.id.freeRideFragment))
    }
}
