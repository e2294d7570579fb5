package app.rating

import app.coroutine.FlowUtils
import app.prefs.Session

/**
 * Updates the stored rating state after the positive button was clicked.
 *
 * @param viewModel The view model dependency that backs the screen state.
 */
suspend fun requestReviewInfo(viewModel: RateRideViewModel) {
	// Writes a new session value with state 2 to the analytics store.
	FlowUtils.edit(viewModel.analytics.dataStore, Session(2, null))
}
