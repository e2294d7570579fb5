/*
 * Clears the loading flag through the shared reducer first, then forwards the server's answer to
 * the screen as an effect. A null answer sends no effect at all.
 */
package app.ride.endphoto

/**
 * What the photo screen does once the server ended the ride (written from its caller): loading
 * stops and the answer goes to the screen as an effect.
 */
class EndRideSuccessHandler(private val viewModel: EndRidePhotoViewModel) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(result: Any?) {
        viewModel.applyBarColor(null, RouteMatcher.loadingFinished as (app.ui.UiMarker) -> app.ui.UiMarker)
        if (result != null) viewModel.effectChannel.send(result)
    }
}
