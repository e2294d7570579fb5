package tormevan.app.features.ride.rate

import analytics.AnalyticsTracker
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
}
