package tormevan.app.features.ride.end

import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.maxmotion.gourban.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import org.json.JSONObject
import retrofit2.HttpException
import tormevan.app.data.vehicle.EndRide
import gt.NavigationHelper
import tormevan.app.data.app.RiderAppRepository
import tormevan.app.data.tutorial.Tutorials
import tormevan.app.location.RiderAppLocationObserver
import ru.RideHistoryArgs
import ws.TripSessionStore
import zs.SubmitRidePhotoUseCase

/**
 * View model for ending a ride; tutorials starts null and is set later by whoever holds this
 * instance.
 */
class EndRideViewModel(
    savedState: SavedStateHandle,
    private val tripSessionStore: TripSessionStore,
    private val tripStore: SubmitRidePhotoUseCase,
    val locationObserver: RiderAppLocationObserver,
    val repository: RiderAppRepository,
) : NavigationHelper() {

    var tutorials: Tutorials? = null

    /**
     * Arguments are rebuilt from the saved state so they survive process recreation.
     */
    private val args = RideHistoryArgs.fromBundle(NavigationHelper.toBundle(savedState))


    init {
        // A ride ended with its parking photo (photo.SubmitRidePhotoUseCase) opens its rating too.
        viewModelScope.launch {
            tripSessionStore.endedRide.filterNotNull().collect {
                tripSessionStore.endedRide.value = null
                rate(it)
            }
        }
    }

    /** Follows the device's location while the screen lives, so the ride ends where the rider is. */
    val lifecycleObserver: LifecycleObserver get() = locationObserver

    /** Loads the how-to steps of [flow] into [tutorials]; [onLoaded] or, when they can't be had, [onError] hears it. */
    fun loadTutorials(scope: CoroutineScope, onLoaded: () -> Unit, onError: () -> Unit, flow: String) {
        scope.launch {
            safeApiCall({ tripStore.tutorials(flow) }, { tutorials = it; onLoaded() }, { onError(); true })
        }
    }

    /**
     * Ends the ride on the screen's vehicle where the rider is. A vehicle that asks for a parking
     * photo opens the camera first; a place the server finds too old opens the outdated-location
     * alert; both, and a refusal (shown as the error dialog), give the button back ([onFailure]).
     */
    fun endRide(scope: CoroutineScope, onSuccess: (EndRide) -> Unit, onFailure: () -> Unit) {
        scope.launch {
            val location = runCatching { locationObserver.fusedClient.lastLocation.await() }.getOrNull()
            safeApiCall({ tripStore.endingStatus(args.vehicleId, location) }, { status ->
                if (status.isEndRidePhotoRequired) {
                    onFailure()
                    navigate(directions(R.id.action_endRideFragment_to_endRidePhotoFragment) { putInt("vehicleId", args.vehicleId) })
                } else {
                    safeApiCall({ tripStore.endRide(args.vehicleId, location) }, onSuccess, { error -> onFailure(); outdated(error) })
                }
            }, { onFailure(); false })
        }
    }

    /** Opens the rating of [endRide]. */
    fun rate(endRide: EndRide) {
        navigate(directions(R.id.action_endRideFragment_to_rateRideFragment) { putSerializable("endRide", endRide) })
    }

    /** Whether [error] is the server's answer that the rider's place is too old; then its alert opens. */
    private fun outdated(error: Throwable): Boolean {
        val body = (error as? HttpException)?.response()?.errorBody()?.source()?.peek()?.readUtf8() ?: return false
        val answer = runCatching { JSONObject(body) }.getOrNull() ?: return false
        if (!answer.optBoolean("is_location_outdated")) return false
        navigate(directions(R.id.action_endRideFragment_to_endRideLocationOutdatedDialog) { putString("message", answer.optString("message")) })
        return true
    }

    private fun directions(action: Int, args: Bundle.() -> Unit) = object : NavDirections {
        override val actionId: Int = action
        override val arguments: Bundle = Bundle().apply(args)
    }
}
