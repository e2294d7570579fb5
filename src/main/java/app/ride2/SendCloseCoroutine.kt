/*
 * Sends CloseEvent on the view model's UI event channel.
 */
package app.ride2

private suspend fun sendCloseCoroutine(viewModel: ShareViewModel) {
    viewModel.uiEventChannel.send(CloseEvent)
}
