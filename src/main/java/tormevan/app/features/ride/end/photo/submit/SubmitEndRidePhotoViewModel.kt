package tormevan.app.features.ride.end.photo.submit

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import endride.SubmitEndRidePhotoArgs
import navigation.NavigationHelper
import photo.SubmitRidePhotoUseCase
import tormevan.app.data.app.RiderAppRepository
import tormevan.app.location.RiderAppLocationObserver

/**
 * Reads its navigation arguments from the saved state, so they survive process recreation along
 * with the rest of that state.
 */
class SubmitEndRidePhotoViewModel(
    savedStateHandle: SavedStateHandle,
    val useCase: SubmitRidePhotoUseCase,
    val locationObserver: RiderAppLocationObserver,
    val repository: RiderAppRepository,
) : NavigationHelper() {
    /**
     * Must be assigned before any use, or access throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    val args: SubmitEndRidePhotoArgs = SubmitEndRidePhotoArgs.fromBundle(savedStateHandle.toBundle())
}
