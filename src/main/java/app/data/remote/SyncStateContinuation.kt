/*
 * Awaits the repository's refreshSignal.process() call and returns Unit once it completes.
 */
package app.data.remote

suspend fun VehicleRepository.syncState() {
    this.refreshSignal.process()
}
