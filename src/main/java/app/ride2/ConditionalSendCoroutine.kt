/*
 * Calls filterZonesWithinWorkHours when forceSend is true, otherwise sends CloseEvent.
 */
package app.ride2

private suspend fun conditionalSendCoroutine(forceSend: Boolean, viewModel: ShareViewModel) {
    if (forceSend) {
        viewModel.filterZonesWithinWorkHours()
    } else {
        viewModel.uiEventChannel.send(CloseEvent)
    }
}
