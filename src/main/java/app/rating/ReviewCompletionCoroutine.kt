package app.rating

import app.navigation2.StartActivityDestination

/**
 * Waits on the rating state, opens the Play Store listing and dismisses the dialog.
 *
 * @param viewModel The view model dependency that backs the screen state.
 */
suspend fun completeReview(viewModel: RateRideViewModel) {
	// Suspends on the rating-shown flow before navigating, so the listing opens only after that
	// wait completes.
	kotlin.jvm.internal.D_2.l0(viewModel.ratingShown, BooleanFlowCoroutine(2, null))
	viewModel.navigator.navigate(StartActivityDestination(request = ReviewLambdas.marketIntent, tag = ReviewTag))
	// Dismisses only after navigation has been requested.
	viewModel.onDismissRequest()
}
