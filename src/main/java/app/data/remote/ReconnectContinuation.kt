/*
 * Waits for the repository's refreshSignal.process() to finish and then returns Unit.
 */
package app.data.remote

suspend fun VehicleRepository.reconnect() {
    this.refreshSignal.process()
}
