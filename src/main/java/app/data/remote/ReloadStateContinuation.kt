/*
 * Suspends on refreshSignal.process() from the repository and gives back Unit, not the call's
 * result.
 */
package app.data.remote

suspend fun VehicleRepository.reloadState() {
    this.refreshSignal.process()
}
