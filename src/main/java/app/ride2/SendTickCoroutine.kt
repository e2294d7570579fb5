/*
 * Sends TickEvent on the view model's UI event channel.
 */
package app.ride2

internal suspend fun sendTickCoroutine(viewModel: ShareViewModel) {
    viewModel.uiEventChannel.send(TickEvent)
}
