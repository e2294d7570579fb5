package app.ride.endphoto

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.callbacks.ViewModelCallbacks
import app.data.remote.VehicleRepository
import app.flow5.BookingDialogs
import app.location.toLatLng
import app.navigation2.NavigationEventBus
import app.resources.Analytics2
import app.resources.PaymentRepository
import app.results.ResultHandler
import app.serialization.ArgumentParser
import app.serialization.config.ParserConfig
import app.support2.belmeTraRoute
import app.ui.StateHolder
import app.ui.SystemBarsViewModel
import app.ui.screens.LocationSource
import java.io.File
import java.net.URLDecoder
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import tormevan.app.ui.screens.endridephoto.EndRidePhotoArgs
import tormevan.app.ui.screens.belmetra.BelmeTraArgs

class EndRidePhotoViewModel(
    savedStateHandle: SavedStateHandle,
    val parkingRepository: PaymentRepository,
    val tripRepository: Analytics2,
    val locationRepository: LocationSource,
    val locationRequestHandler: BookingDialogs,
    val scooterApi: VehicleRepository,
    val navigationHandler: NavigationEventBus,
    val resultHandler: ResultHandler,
) : SystemBarsViewModel() {

    /**
     * Arguments arrive URL-encoded JSON under one key; a missing key throws, so the screen cannot
     * open without them.
     */
    val args: EndRidePhotoArgs = run {
        val parser = ArgumentParser(ParserConfig(2))
        val encoded = savedStateHandle.get<String>("argumentPlaceholder")
            ?: throw Throwable("argumentPlaceholder not set")
        val decoded = URLDecoder.decode(encoded, "utf-8")
        parser.adapter(EndRidePhotoArgs::class.java).fromJson(decoded)
    }

    val photosState: MutableStateFlow<List<File>> = MutableStateFlow(emptyList())

    val photos: StateFlow<List<File>> = photosState.asStateFlow()

    /**
     * Only the newest undelivered effects are kept; when the buffer is full the oldest is dropped
     * instead of suspending the sender.
     */
    val effectChannel: Channel<Any> = Channel(onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val effects: Flow<Any> = effectChannel.receiveAsFlow()

    val locationOutdatedResultCode = "locationOutDatedResultCode"

    /**
     * Starts at photo index 1 with nothing loaded; kind 0 launches the start job once the state
     * holder supplies its context.
     */
    override val state: StateHolder<Action> = StateHolder(
        viewModelScope,
        Action(null, 1, false, false, false, "", false),
        PhotoListUpdater(this, 0),
    )

    fun removePhotoAt(index: Int) {
        val files = photosState.value
        // Allows an index up to size + 1, so the slot just after the last photo can still be
        // selected; getOrNull then gives a null file.
        if (index > files.size + 1) return

        // Ignored while no photo is shown.
        if (state.store.flow.value.file == null) return

        updateState(null) { event: Action ->
            event.copy(
                file = files.getOrNull(index - 1),
                index = index,
                canGoNext = index == args.requiredPhotos.size,
            )
        }
    }

    fun showLocationRequired() {
        navigator.navigate(belmeTraRoute(BelmeTraArgs("alert_use_end_current_location")))
        // Clears the loading flag so the screen does not stay busy after leaving for the location
        // prompt.
        updateState(null, RouteMatcher.loadingCancelled)
    }

    // Sends the end-ride request together with the last known location.
    fun finishRide() {
        // Takes the last known location as it is now; a null location sends the request without
        // coordinates.
        val location = locationRepository.lastLocation.flow.value
        val latLng = location?.toLatLng()
        locationRequestHandler.launchRequest(
            scope = viewModelScope,
            request = {
                EndRideUploadJob(
                    viewModel = this,
                    latLng = latLng,
                    location = location,
                ).run()
            },
            onSuccess = EndRideSuccessHandler(this),
            onError = ViewModelCallbacks(4, this),
        )
    }
}
