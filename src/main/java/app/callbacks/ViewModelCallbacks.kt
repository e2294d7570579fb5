/*
 * A suspending throwable handler that applies the loading-cancelled change to an end-ride photo
 * view model and answers false.
 */
package app.callbacks

import app.ride.endphoto.EndRidePhotoViewModel
import app.ride.endphoto.RouteMatcher
import app.ui.UiMarker

/**
 * A view model's failure handlers (a compiled-form merged lambda; written from its callers):
 * [kind] 4 is the end-ride photo screen's, which stops loading and leaves the failure for the
 * screen to show.
 */
class ViewModelCallbacks(private val kind: Int, private val viewModel: Any) : suspend (Throwable) -> Boolean {
    /**
     * The bar colour argument is null, and the marker change is the loading-cancelled transform
     * cast to a UiMarker function.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(error: Throwable): Boolean {
        (viewModel as EndRidePhotoViewModel).applyBarColor(null, RouteMatcher.loadingCancelled as (UiMarker) -> UiMarker)
        // Always false, so wherever this serves as a retry predicate the failure is never retried.
        return false
    }
}
