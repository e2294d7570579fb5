/*
 * A suspendable callback that, on invocation, sends the view model's pending intent when refresh
 * is true, and otherwise moves its camera.
 */
package app.taxi.nav

import kotlinx.coroutines.CoroutineScope

class StateChangeLambda(
    val refresh: Boolean,
    val viewModel: TaxiMapViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (refresh) {
            viewModel.sendPendingIntent()
        } else {
            viewModel.moveCamera(true, false, true)
        }
    }
}
