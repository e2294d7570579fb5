/*
 * Holds the damage-report screen's state: the arguments decoded from the saved-state handle, the
 * vehicle's issue list loaded over the network, and mutable flows for the selected issue, the
 * description, three photo slots and the submit progress. Each mutable flow is paired with a
 * read-only view. handleIntent and matches write the mutable side, while MelnoTixSubmitter reads
 * the views. Taken photos come back through matches, which fills the first empty slot.
 */
package melnotix

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.flow5.BookingDialogs
import kotlinx.coroutines.flow.MutableStateFlow
import app.flows.ReadOnlyStateFlow
import kotlinx.coroutines.flow.SharingStarted
import serialization.JsonBuilder
import kotlin.jvm.internal.D_2
import app.location.LocationSource
import app.navigation2.NavigationHost
import app.network.fetch.ResponseFetcher as NetworkResource
import app.resources.PaymentRepository
import tormevan.app.ui.screens.melnotix.MelnoTixArgs
import json.JsonAdapterFactory
import support.adaptFlow
import androidx.lifecycle.viewModelScope
import vehicles.LoadIssuesCall
import vehicles.LoadIssuesResult
import app.data.remote.VehicleRepository
import java.io.File
import java.net.URLDecoder

class MelnoTixViewModel(
    handle: SavedStateHandle,
    internal val reportRepository: PaymentRepository,
    internal val navigationEvents: NavigationHost,
    internal val vehicleRepository: VehicleRepository,
    internal val photoUploader: BookingDialogs,
    internal val locationProvider: LocationSource,
) : ViewModel() {

    /**
     * Computed during construction. A missing argument throws at once, so the view model cannot be
     * created without it. The stored string is URL-decoded once, then parsed from JSON into
     * MelnoTixArgs.
     */
    internal val args: MelnoTixArgs = run {
        val adapterFactory = JsonAdapterFactory(JsonBuilder(2))
        val encodedArgs = handle.get<String>("argumentPlaceholder")
            ?: throw Throwable("argumentPlaceholder not set")
        val decodedArgs = URLDecoder.decode(encodedArgs, "utf-8")
        adapterFactory.adapter(MelnoTixArgs::class.java).fromJson(decodedArgs) as MelnoTixArgs
    }

    /**
     * The issue request uses args.vehicleId, so args must be initialised above this property.
     * WhileSubscribed(5000L) keeps the upstream active for five seconds after the last collector
     * leaves. The trailing null is passed alongside it.
     */
    internal val issueOptions = D_2.D0(
        adaptFlow(
            NetworkResource(
                LoadIssuesCall(vehicleRepository, args.vehicleId, null),
                vehicleRepository.dispatcher,
                onFailure = LoadIssuesResult(vehicleRepository, null),
            ).resultFlow
        ),
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        null,
    )

    /**
     * Holds the id of the issue that SubmitDamage sends. While it is null, submitting does
     * nothing.
     */
    internal val selectedIssueState: MutableStateFlow<Int?> = MutableStateFlow(null)
    internal val selectedIssue: ReadOnlyStateFlow<Int?> = ReadOnlyStateFlow(selectedIssueState)

    internal val descriptionState: MutableStateFlow<String> = MutableStateFlow("")
    internal val description: ReadOnlyStateFlow<String> = ReadOnlyStateFlow(descriptionState)

    /**
     * Three slots start empty. matches only fills existing null slots, so at most three photos can
     * be attached.
     */
    internal val photosState: MutableStateFlow<List<File?>> = MutableStateFlow(listOf<File?>(null, null, null))
    internal val photos: ReadOnlyStateFlow<List<File?>> = ReadOnlyStateFlow(photosState)

    /**
     * Becomes true when photoUploader starts the submit, and false again on success or error.
     */
    internal val submittingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    internal val submitting: ReadOnlyStateFlow<Boolean> = ReadOnlyStateFlow(submittingState)

    /** The screen's events as its compiled-form content hands them on (handleIntent). */
    fun onUiEvent(event: MelnoTixEvent) = handleIntent(event)

    /** The photo screen's result (the photo taken): it takes the first empty photo place. False when it is no photo or none is empty. */
    fun matches(result: Any?): Boolean {
        val file = result as? File ?: return false
        val photos = photosState.value
        val index = photos.indexOfFirst { it == null }
        if (index < 0) return false
        // A new list is stored rather than changing the old one in place, so the state flow sees a
        // different value and emits it. For example, [a, null, null] plus b becomes [a, b, null].
        photosState.value = photos.toMutableList().also { it[index] = file }
        return true
    }
}
