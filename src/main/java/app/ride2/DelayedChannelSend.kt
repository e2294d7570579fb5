/*
 * Waits 100 ms, then sends FetchVehicles into the view model's UI event channel.
 */
package app.ride2

import kotlinx.coroutines.delay

internal class DelayedChannelSend(
    private val viewModel: ShareViewModel
) {
    suspend fun run() {
        delay(100)
        viewModel.uiEventChannel.send(FetchVehicles)
    }
}
