/*
 * Maps a no-argument callback to one of the rating actions. Some actions launch their work in the
 * view model's scope.
 */
package app.rating

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Forwards the rating dialog callbacks to [viewModel]; [kind] selects the callback.
 */
class ReviewDialogAdapter(
	private val kind: Int,
	private val viewModel: RateRideViewModel,
) : () -> Unit {
	override fun invoke() {
		// Kinds 0 and 2 behave the same, and any kind above 2 launches completeReview.
		when (kind) {
			0 -> viewModel.openGooglePlayRating()
			1 -> {
				viewModel.ratingShownState.value = true
				viewModel.viewModelScope.launch { requestReviewInfo(viewModel) }
			}
			2 -> viewModel.openGooglePlayRating()
			else -> viewModel.viewModelScope.launch { completeReview(viewModel) }
		}
	}
}
