/*
 * Re-derives the shown photo every time the photo list changes, so the file always matches the
 * current one-based step. Run suspends for as long as the collected flow keeps emitting.
 */
package app.ride.endphoto

/**
 * The photo screen's start work (written from its caller, [PhotoListUpdater]): while the screen
 * is shown, the photo at the current step follows the photos taken.
 */
class EndRidePhotoStartJob(private val viewModel: EndRidePhotoViewModel) {
    suspend fun run() {
        viewModel.photosState.collect { photos ->
            viewModel.applyBarColor(null) { marker ->
                val state = marker as Action
                // The index is one-based, hence the minus one. getOrNull yields null for index 0
                // or for a step past the list's end: step 3 with two photos shows no file.
                state.copy(file = photos.getOrNull(state.index - 1))
            }
        }
    }
}
