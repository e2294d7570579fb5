/*
 * Branches on the permission answer: granted calls sendPendingIntent on the view model, refused
 * moves the camera.
 */
package app.taxi.nav

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The rider answered the location permission prompt of the taxi map (ResultHandler): allowed, the
 * camera goes to the rider (or the location settings are asked to be turned on); refused, the map
 * goes where it goes without the rider's place. Written from its caller: the first commit lacks it.
 */
class PermissionResultAction(
    val granted: Boolean,
    val viewModel: TaxiMapViewModel,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (granted) {
            viewModel.sendPendingIntent()
        } else {
            // These flags differ from the ones CollectUpdatesAction passes (true, false, false);
            // their meaning lies in moveCamera.
            viewModel.moveCamera(false, true, false)
        }
    }
}
