package tormevan.app.features.ride.end.photo.submit

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleObserver
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import tormevan.app.data.vehicle.EndRide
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

    /** The picture taken, as the screen shows it. */
    val photo: RidePhoto get() = RidePhoto(Uri.parse(args.photoUri))

    /** Follows the device's location while the screen lives, so the ride ends where the rider is. */
    val lifecycleObserver: LifecycleObserver get() = locationObserver

    /**
     * Ends the ride on the vehicle with the photo, where the rider is: [successCallback] hears the
     * ended ride; a refusal goes to [errorCallback] and shows as the error dialog.
     */
    fun submit(successCallback: (EndRide) -> Unit, errorCallback: (Throwable) -> Unit, coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            safeApiCall({
                val location = runCatching { locationObserver.fusedClient.lastLocation.await() }.getOrNull()
                useCase.endRideWithPhoto(args.vehicleId, location, File(photo.uri.path ?: ""))
            }, { successCallback(it) }, { errorCallback(it); false })
        }
    }

    /** A picture the rider took, at [uri]. */
    class RidePhoto(val uri: Uri)
}
