/*
 * Success step for the cancel request: it posts a result toward the home route, then pops the
 * dialog.
 */
package app.selmetra

import app.navigation2.PopBackStackUpTo

/**
 * The scheduled ride was cancelled: the taxi map hears it (TaxiCancelScheduledRideResult) and the
 * dialog closes. Written from its caller (CancelBookingAction): the first commit lacks it.
 */
class CancelBookingSuccessCoroutine(private val viewModel: SelmeTraViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(answer: Any?) {
        // Set before the pop; the result wraps scheduleRef, telling the map which ride was
        // cancelled.
        viewModel.navigator.setResult(PlaceSelectedEvent(viewModel.scheduleRef), "TaxiCancelScheduledRideResult", "homeRoute")
        viewModel.navigator.navigate(PopBackStackUpTo("cancelSelmeTraRoute/{argumentPlaceholder}", true))
    }
}
