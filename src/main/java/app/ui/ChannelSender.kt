/*
 * Queues an event on the view model's buffered channel, suspending while it is full.
 */
package app.ui

suspend fun SystemBarsViewModel.sendValue(value: UiEvent) {
    events.send(value)
}
