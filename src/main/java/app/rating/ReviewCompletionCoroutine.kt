package app.rating

import app.navigation2.StartActivityDestination
import kotlinx.coroutines.flow.first

/**
 * Waits on the rating state, opens the Play Store listing and dismisses the dialog.
 *
 * @param viewModel The view model dependency that backs the screen state.
 */
suspend fun completeReview(viewModel: RateRideViewModel) {
	// Suspends on the rating-shown flow before navigating, so the listing opens only after that
	// wait completes.
	viewModel.ratingShown.first(BooleanFlowCoroutine(2, null) as suspend (Any?) -> Boolean)
	viewModel.navigator.navigate(StartActivityDestination(ReviewLambdas.marketIntent, ReviewTag))
	// Dismisses only after navigation has been requested.
	viewModel.openGooglePlayRating()
}
