/*
 * Turns each MelnoTixEvent into either a write to the view model's mutable state flows or a
 * navigation event sent through navigationEvents. AddPhoto serialises the photo-screen arguments
 * into a route. SubmitDamage snapshots the selected issue and the location, then hands a
 * MelnoTixSubmitter call to photoUploader, whose start and end callbacks switch submittingState.
 */
package melnotix

import serialization.JsonBuilder
import navbuilder.NavOptionsBuilders
import app.navigation2.NavigateToDestination
import app.navigation2.PopBackStackUpTo
import reportdamagephoto.MelnoTixPhotoNavigation
import tormevan.app.ui.screens.reportdamagephoto.MelnoTixPhotoArgs
import json.JsonAdapterFactory
import app.location.toLatLng
import androidx.lifecycle.viewModelScope
import java.net.URLEncoder

internal fun MelnoTixViewModel.handleIntent(intent: MelnoTixEvent) {
    when (intent) {
        is MelnoTixEvent.Back -> {
            navigationEvents.launchEvent(PopBackStackUpTo("melnoTixRoute/{argumentPlaceholder}", true))
        }
        is MelnoTixEvent.IssueSelected -> {
            selectedIssueState.value = intent.issueId
        }
        is MelnoTixEvent.DescriptionChanged -> {
            descriptionState.value = intent.description
        }
        is MelnoTixEvent.AddPhoto -> {
            // Photo slots may hold null, so the argument is true only while every slot is empty:
            // [null, null, null] gives true, and [null, f, null] gives false.
            val firstPhoto = photos.value.firstOrNull { it != null }
            val photoArgs = MelnoTixPhotoArgs(firstPhoto == null)
            val json = JsonAdapterFactory(JsonBuilder(2)).adapter(MelnoTixPhotoArgs::class.java).toJson(photoArgs)
            // Percent and plus signs are escaped before URL encoding, so they return intact after
            // two decodings. For example, '+' becomes %2B and then %252B; one decode gives %2B,
            // and a second gives '+'.
            val route = "melnoTixPhotoRoute/{argumentPlaceholder}".replace(
                "{argumentPlaceholder}",
                URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8"),
            )
            val navOptions = NavOptionsBuilders.navOptions(MelnoTixPhotoNavigation.navOptionsBlock)
            navigationEvents.launchEvent(NavigateToDestination(route, navOptions, null))
        }
        is MelnoTixEvent.RemovePhoto -> {
            // The slot is set to null rather than removed, so the list keeps its length and the
            // other photos keep their indices. An index outside the list changes nothing.
            val updated = photos.value.mapIndexed { index, file ->
                if (index == intent.index) null else file
            }
            photosState.value = updated
        }
        is MelnoTixEvent.SubmitDamage -> {
            // With no issue selected, the event is ignored and no request starts.
            val issueId = selectedIssue.value ?: return
            val location = locationProvider.locationUpdates.value?.toLatLng()
            photoUploader.launch(
                viewModelScope,
                onStart = { submittingState.value = true },
                request = {
                    MelnoTixSubmitter(
                        viewModel = this,
                        issueId = issueId,
                        location = location,
                    )()
                },
                onSuccess = { submittingState.value = false },
                onError = { submittingState.value = false },
            )
        }
    }
}
