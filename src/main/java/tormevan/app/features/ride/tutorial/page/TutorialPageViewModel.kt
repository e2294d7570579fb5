/*
 * Reads a tutorial page's navigation arguments once, when the view model is built, and exposes
 * them as read-only values for TutorialPageFragment.
 */
package tormevan.app.features.ride.tutorial.page

import androidx.lifecycle.SavedStateHandle
import bv.TutorialPageArgs
import gt.NavigationHelper

class TutorialPageViewModel(
    savedStateHandle: SavedStateHandle,
) : NavigationHelper() {

    val videoUrl: String
    val title: String
    val subtitle: String
    val hasVideo: Boolean

    init {
        val args = TutorialPageArgs.from(NavigationHelper.bundleFrom(savedStateHandle))

        this.videoUrl = args.videoUrl
        this.title = args.title
        this.subtitle = args.subtitle
        // hasVideo is copied as given, not derived from videoUrl.
        this.hasVideo = args.hasVideo
    }
}
