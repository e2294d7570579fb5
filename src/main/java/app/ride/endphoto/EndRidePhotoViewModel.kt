/*
 * Backs the end-ride photo screen: it decodes its arguments from the saved state, keeps the taken
 * photo files and ends the ride. The files live in photosState. PhotoListUpdater reads and trims
 * that list, and EndRideUploadJob sends it when finishRide runs. A SharedStateHolder, seeded with
 * an Action value and a kind-0 PhotoListUpdater, holds the screen state, which removePhotoAt and
 * showLocationRequired change through applyBarColor. One-off effects go through a channel that
 * drops its oldest entry when full, exposed as a flow.
 */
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
import json.JsonAdapterFactory as ArgumentParser
import serialization.JsonBuilder as ParserConfig
import app.support2.belmeTraRoute
import app.ui.SharedStateHolder
import app.ui.SystemBarsViewModel
import app.location.LocationSource
import java.io.File
import java.net.URLDecoder
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import photos.RequiredPhotos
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
     * The argument is stored URL-encoded under argumentPlaceholder, so it is UTF-8 decoded before
     * being parsed as EndRidePhotoArgs; a missing argument throws while the view model is being
     * built.
     */
    val args: EndRidePhotoArgs = run {
        val parser = ArgumentParser(ParserConfig(2))
        val encoded = savedStateHandle.get<String>("argumentPlaceholder")
            ?: throw Throwable("argumentPlaceholder not set")
        val decoded = URLDecoder.decode(encoded, "utf-8")
        parser.adapterFor(EndRidePhotoArgs::class.java).parse(decoded)
    }

    /**
     * Ordered photo files; step n of the screen state refers to element n-1.
     */
    val photosState: MutableStateFlow<List<File>> = MutableStateFlow(emptyList())

    val photos: StateFlow<List<File>> = photosState.asStateFlow()

    /** The photos asked for, by their names (from [args]). */
    val requiredPhotos: RequiredPhotos get() = RequiredPhotos(args.requiredPhotos)

    /**
     * DROP_OLDEST makes send never suspend, and a full buffer loses its oldest undelivered effect.
     * Because of receiveAsFlow, each effect reaches only one collector.
     */
    val effectChannel: Channel<Any> = Channel(onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val effects: Flow<Any> = effectChannel.receiveAsFlow()

    val locationOutdatedResultCode = "locationOutDatedResultCode"

    /**
     * The starting state has no file, step index 1, every flag false and an empty string.
     */
    private val stateHolder: SharedStateHolder = SharedStateHolder(
        viewModelScope,
        Action(null, 1, false, false, false, "", false),
        PhotoListUpdater(this, 0),
    )

    override fun getState(): SharedStateHolder = stateHolder

    /**
     * Step indexes are 1-based, so step n shows files[n-1], or no file when the list is shorter.
     * For example, with three required photos, index 3 shows the third file and sets canGoNext to
     * true.
     */
    fun removePhotoAt(index: Int) {
        val files = photosState.value
        if (index > files.size + 1) return

        // Nothing changes while the current state holds no file.
        if ((stateHolder.state.value as Action).file == null) return

        applyBarColor(null) { marker -> val event = marker as Action
            event.copy(
                file = files.getOrNull(index - 1),
                index = index,
                canGoNext = index == args.requiredPhotos.size,
            )
        }
    }

    fun showLocationRequired() {
        // barsState must be set before this call or the !! throws. After navigating to the
        // belmeTra alert, loadingCancelled clears isLoading.
        barsState!!.navigate(belmeTraRoute(BelmeTraArgs("alert_use_end_current_location")))
        applyBarColor(null, RouteMatcher.loadingCancelled as (app.ui.UiMarker) -> app.ui.UiMarker)
    }

    // Sends the end-ride request together with the last known location.
    fun finishRide() {
        // The location is read once, when finishRide is called; a null location leads to an upload
        // with no coordinates.
        val location = locationRepository.locationUpdates.value
        val latLng = location?.toLatLng()
        // onStart does nothing. The upload job is the request, and its outcome goes to
        // EndRideSuccessHandler or ViewModelCallbacks.
        locationRequestHandler.launch(
            scope = viewModelScope,
            onStart = suspend {},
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

    /** A step of the photo list pressed: its photo is shown ([removePhotoAt] selects it). */
    fun onStepClick(step: Int) = removePhotoAt(step)

    /** The view model as the holder of its photo steps, as unnamed.DeferredTask reads them (checks.store.state). */
    val checks: EndRidePhotoViewModel get() = this

    /** The photo steps' state holder. */
    val store: SharedStateHolder get() = stateHolder

    /** Applies a compiled-form [operation] to the screen's state ([launchWithDelay]), as unnamed.DeferredTask calls it. */
    fun update(delayMillis: Long?, operation: Function1<*, *>) = launchWithDelay(delayMillis, operation)
}
