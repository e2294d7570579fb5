/*
 * Photo screen state holder that builds typed arguments from URL-encoded JSON in the saved state
 * during construction. It then exposes read-only flows for the photo file, one-shot events,
 * loading and submitting. loadingFlow and loadingState wrap and return the same flow, one
 * read-only and one writable.
 */
package photo

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.net.URLDecoder
import json.JsonAdapterFactory
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.navigation2.NavigationEventBus as PhotoUploader
import app.resources.PaymentRepository as ReportRepository
import tormevan.app.ui.screens.reportdamagephoto.MelnoTixPhotoArgs
import serialization.JsonBuilder
import app.navigation2.NavigationHost as PhotoUploadRepository

class MelnoTixPhotoViewModel(
    val navigator: PhotoUploadRepository,
    val photoUploader: PhotoUploader,
    val reportRepository: ReportRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val args: MelnoTixPhotoArgs

    /**
     * Runs before the property initialisers below, so args is set first; a missing
     * argumentPlaceholder entry makes construction throw.
     */
    init {
        val adapterFactory = JsonAdapterFactory(JsonBuilder(2))
        val encodedArgs = savedStateHandle.get<String>("argumentPlaceholder")
            ?: throw Throwable("argumentPlaceholder not set")
        val decodedArgs = URLDecoder.decode(encodedArgs, "utf-8")
        args = adapterFactory.adapter(MelnoTixPhotoArgs::class.java).fromJson(decodedArgs) as MelnoTixPhotoArgs
    }

    val photoState = MutableStateFlow<java.io.File?>(null)
    val photoFlow = photoState.asStateFlow()

    /**
     * With the default rendezvous capacity and DROP_OLDEST, the channel keeps at most one
     * undelivered event, a newer send replaces it, and sends never suspend; receiveAsFlow hands
     * each event to a single collector.
     */
    val eventChannel = Channel<Unit>(onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val eventFlow = eventChannel.receiveAsFlow()

    val loadingEnd = MutableStateFlow(false)
    val loadingFlow = loadingEnd.asStateFlow()

    val submittingFlow = MutableStateFlow(false)
    val submitting = submittingFlow.asStateFlow()

    /** Whether a photo is being taken, under the name the capture action sets. */
    val loadingState: MutableStateFlow<Boolean> get() = loadingEnd
}
